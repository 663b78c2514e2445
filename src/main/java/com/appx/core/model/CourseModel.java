package com.appx.core.model;

import java.io.Serializable;

public class CourseModel implements Serializable {
}
