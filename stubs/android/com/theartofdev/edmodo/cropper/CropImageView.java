// Stand-in for the Edmodo image cropper's view (the library is not served): only the guideline modes the app names.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    /** When the crop window shows its guidelines. */
    public enum Guidelines { OFF, ON_TOUCH, ON }
}
