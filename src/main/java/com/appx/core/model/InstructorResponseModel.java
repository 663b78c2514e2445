/*
 * Reply whose data field holds a list of FacultyDataModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class InstructorResponseModel extends GenericModel {
    private List<FacultyDataModel> data;

    public List<FacultyDataModel> getData() {
        return data;
    }
}
