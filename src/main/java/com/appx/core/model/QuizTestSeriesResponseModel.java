/*
 * Server answer whose data field Gson fills with quiz test series entries.
 */
package com.appx.core.model;

import java.util.List;

public class QuizTestSeriesResponseModel extends GenericModel {
    private List<QuizTestSeriesDataModel> data;

    public List<QuizTestSeriesDataModel> getData() {
        return data;
    }
}
