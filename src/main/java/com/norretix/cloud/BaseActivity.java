package com.norretix.cloud;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Keeps the view clear of the status and navigation bars by giving it their sizes as margins.
     */
    public void setSystemBarMargins(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.setMargins(bars.left, bars.top, bars.right, bars.bottom);
            v.setLayoutParams(params);
            return insets;
        });
    }
}
