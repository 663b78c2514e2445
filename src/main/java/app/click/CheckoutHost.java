package app.click;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity: the host of the purchase screens (CheckoutFragment casts its activity to it). */
public class CheckoutHost extends AppCompatActivity {
}
