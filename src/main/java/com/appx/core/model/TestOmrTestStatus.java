package com.appx.core.model;

/** Whether the selected OMR test starts afresh or resumes its saved sheet. */
public enum TestOmrTestStatus {
    START, RESUME
}
