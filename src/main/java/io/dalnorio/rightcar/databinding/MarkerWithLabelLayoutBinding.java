/*
 * Wraps marker_with_label_layout in a holder whose root is a LinearLayoutCompat. It also holds an
 * image view, a text view and a MaterialCardView container. inflate creates the tree without
 * attaching it, optionally adds it to a parent, then passes it to bind. bind resolves the three
 * children by id in the order markerIcon, markerLabel, markerLabelContainer. It either returns a
 * fully populated holder or throws NullPointerException naming the first absent id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class MarkerWithLabelLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView markerIcon;

    @NonNull
    public final AppCompatTextView markerLabel;

    @NonNull
    public final MaterialCardView markerLabelContainer;

    private MarkerWithLabelLayoutBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull AppCompatImageView markerIcon, @NonNull AppCompatTextView markerLabel,
                                         @NonNull MaterialCardView markerLabelContainer) {
        this.rootView = rootView;
        this.markerIcon = markerIcon;
        this.markerLabel = markerLabel;
        this.markerLabelContainer = markerLabelContainer;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerWithLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); no parent is involved at all.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerWithLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be built for the root; attaching is left
        // to the check below. attachToParent true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.marker_with_label_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerWithLabelLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching. When a search returns null, the break leaves
        // id on that failed id. For example, if markerLabel and markerLabelContainer are both
        // missing, the loop stops at markerLabel and reports only that one.
        missingId: {
            id = R.id.markerIcon;
            AppCompatImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
            if (markerIcon == null) {
                break missingId;
            }

            id = R.id.markerLabel;
            AppCompatTextView markerLabel = ViewBindings.findChildViewById(rootView, id);
            if (markerLabel == null) {
                break missingId;
            }

            id = R.id.markerLabelContainer;
            // findChildViewById is generic and infers MaterialCardView from the assignment. A view
            // with this id but of a different class would fail with ClassCastException, not the
            // missing-id error.
            MaterialCardView markerLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (markerLabelContainer == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping markerIcon and
            // markerLabel would not compile, because their types differ.
            return new MarkerWithLabelLayoutBinding((LinearLayoutCompat) rootView, markerIcon,
                    markerLabel, markerLabelContainer);
        }
        // getResourceName gives the package:type/entry form, so the message ends with
        // id/markerIcon, id/markerLabel or id/markerLabelContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
