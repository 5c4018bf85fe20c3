/*
 * Ties the instruction step layout, a linear row with a picture and a text, to typed fields.
 * inflate builds the tree from the layout resource and hands its root to bind. bind resolves the
 * picture, then the text, by id and wraps them with the root in an immutable instance. If either
 * child is absent, bind throws a NullPointerException naming that id instead of returning.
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

import io.dalnorio.rightcar.R;

/**
 * Holds the views of instruction_scooter_item, one instruction step: its picture and its text.
 */
public final class InstructionScooterItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayoutCompat for callers that add the step to a
   * list or container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView instructionPicture;

  @NonNull
  public final AppCompatTextView instructionText;

  private InstructionScooterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView instructionPicture, @NonNull AppCompatTextView instructionText) {
    this.rootView = rootView;
    this.instructionPicture = instructionPicture;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionScooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so container layout params are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionScooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root (not parent) is bound; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.instruction_scooter_item, parent, false);
    // parent is used only when attaching, so a null parent is accepted when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionScooterItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way, so the exception can name the exact missing view.
    int id;
    missingId: {
      // The layout ids are snake_case while the fields use camelCase; renaming an id in the layout
      // changes the R.id constant used here.
      id = R.id.instruction_picture;
      AppCompatImageView instructionPicture = ViewBindings.findChildViewById(rootView, id);
      if (instructionPicture == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      AppCompatTextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root throws
      // ClassCastException here rather than reporting a missing id.
      return new InstructionScooterItemBinding((LinearLayoutCompat) rootView, instructionPicture,
          instructionText);
    }
    // Reached only after a break; getResourceName makes the missing int id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
