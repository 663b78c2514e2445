/*
 * Carries age, qualification and category strings fixed at construction; with no getters, its
 * values are read only through reflection-based serialization of the fields.
 */
package com.appx.core.model;

/** Request body, sent as JSON. */
public class EligibilityCalculatorModel {
    private final String age;
    private final String qualification;
    private final String category;

    public EligibilityCalculatorModel(String age, String qualification, String category) {
        this.age = age;
        this.qualification = qualification;
        this.category = category;
    }
}
