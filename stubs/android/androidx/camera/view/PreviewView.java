/*
 * Stand-in for androidx.camera:camera-view's PreviewView (camera-view is not served at the version
 * this build uses). Only the type is needed: the layouts activity_presenter_scripts and
 * fragment_presenter_onboarding_permissions inflate it, and their bindings hold it as a field.
 * It is a plain FrameLayout that shows no camera preview.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PreviewView extends FrameLayout {

    public PreviewView(@NonNull Context context) {
        super(context);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
