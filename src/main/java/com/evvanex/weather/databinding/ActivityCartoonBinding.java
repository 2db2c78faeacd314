/*
 * Binds the cartoon screen's layout, a LinearLayout root with one required RecyclerView, to typed
 * fields. inflate builds R.layout.activity_cartoon and hands it to bind, which throws an exception
 * if the RecyclerView's ID is absent.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;

public final class ActivityCartoonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView cartoonRecyclerview;

    private ActivityCartoonBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView cartoonRecyclerview) {
        this.rootView = rootView;
        this.cartoonRecyclerview = cartoonRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCartoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false gives the root parent-based layout parameters.
        // Attachment, if requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_cartoon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCartoonBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.cartoon_recyclerview;
            RecyclerView cartoonRecyclerview = rootView.findViewById(id);
            if (cartoonRecyclerview == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; otherwise ClassCastException
            // is thrown instead of a binding being returned.
            return new ActivityCartoonBinding((LinearLayout) rootView, cartoonRecyclerview);
        }
        // Converts the missing ID to its resource name for the message, such as
        // <package>:id/cartoon_recyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
