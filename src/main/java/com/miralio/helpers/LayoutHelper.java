/*
 * Styles RelativeLayouts for a screen. It paints the background with the model's colour, and it
 * can add a refresh button in the top-right corner that reopens the screen.
 */
package com.miralio.helpers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.miralio.models.ScreenModel;
import com.miralio.preview.R;

import javax.inject.Inject;

public class LayoutHelper {

    @Inject
    public LayoutHelper() {
    }

    public void setRelativeBackground(RelativeLayout layout, ScreenModel screenModel) {
        // parseColor turns "#336699" into the opaque 0xFF336699 and throws
        // IllegalArgumentException for colour text it cannot read.
        layout.setBackgroundColor(Color.parseColor(screenModel.getBackgroundColor()));
    }

    /** Adds a button that opens the screen again with the same intent. */
    public void setRelativeLayoutRefreshButton(RelativeLayout layout, final Intent intent, final Activity activity) {
        Button refresh = new Button(activity);
        refresh.setText(R.string.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The current screen is finished before the same intent starts a fresh copy.
                // Extras such as the model come through unchanged, and the old instance leaves the
                // back stack.
                activity.finish();
                activity.startActivity(intent);
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layout.addView(refresh, params);
    }
}
