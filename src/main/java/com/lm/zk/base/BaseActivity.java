package com.lm.zk.base;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.lm.zk.widget.toast.Toast;

/**
 * Base for the app's screens: a short toast through the app's own Toast, and the action bar's up
 * arrow closing the screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Uses the custom toast view rather than the platform's default one.
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only shows where a screen calls setDisplayHomeAsUpEnabled(true); it goes
        // back to the previous screen by finishing this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
