/*
 * Screen that only inflates activity_privacy when created, so whatever it shows comes from that
 * layout and its resources.
 */
package dravevia.online.tamiltv.pages;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import dravevia.online.tamiltv.R;

/**
 * Shows the app's privacy policy.
 */
public class Privacy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
