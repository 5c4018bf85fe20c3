/*
 * Binds the fragment_contacts_scooter layout to typed final fields. The layout has a
 * LinearLayoutCompat root, three card sections each paired with a RecyclerView, a logo, a text
 * view, a SwipeRefreshLayout and an included toolbar. Either inflate overload builds the tree and
 * hands it to bind. bind resolves ten ids in order, wraps the toolbar include in its own binding,
 * and only then calls the private constructor. getRoot and the public root field return one
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class FragmentContactsScooterBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same object as the public root field because bind passes the cast
   * rootView for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView aboutApp;

  @NonNull
  public final AppCompatImageView contactsLogo;

  @NonNull
  public final MaterialCardView documentsCardLayout;

  @NonNull
  public final RecyclerView documentsRV;

  /**
   * Refers to the root itself, filled by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialCardView socialContactsCardLayout;

  @NonNull
  public final RecyclerView socialContactsRV;

  @NonNull
  public final MaterialCardView supportContactsCardLayout;

  @NonNull
  public final RecyclerView supportContactsRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Exposed as the included layout's binding, not a View, so callers reach the toolbar's children
   * through it.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  /**
   * Private, so only bind creates instances, after every child has been checked non-null.
   */
  private FragmentContactsScooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView aboutApp, @NonNull AppCompatImageView contactsLogo,
      @NonNull MaterialCardView documentsCardLayout, @NonNull RecyclerView documentsRV,
      @NonNull LinearLayoutCompat root, @NonNull MaterialCardView socialContactsCardLayout,
      @NonNull RecyclerView socialContactsRV, @NonNull MaterialCardView supportContactsCardLayout,
      @NonNull RecyclerView supportContactsRV, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.contactsLogo = contactsLogo;
    this.documentsCardLayout = documentsCardLayout;
    this.documentsRV = documentsRV;
    this.root = root;
    this.socialContactsCardLayout = socialContactsCardLayout;
    this.socialContactsRV = socialContactsRV;
    this.supportContactsCardLayout = supportContactsCardLayout;
    this.supportContactsRV = supportContactsRV;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsScooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsScooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the LinearLayoutCompat root instead of the parent.
    // The parent only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_contacts_scooter, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsScooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break reports that view. For example, if aboutApp
      // and contactsLogo are found but documentsCardLayout is not, id ends as
      // R.id.documentsCardLayout.
      id = R.id.aboutApp;
      // The assignment casts to the declared type. A view with this id but another class throws
      // ClassCastException, not the missing-view exception.
      AppCompatTextView aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.contactsLogo;
      AppCompatImageView contactsLogo = ViewBindings.findChildViewById(rootView, id);
      if (contactsLogo == null) {
        break missingId;
      }

      id = R.id.documentsCardLayout;
      MaterialCardView documentsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsCardLayout == null) {
        break missingId;
      }

      id = R.id.documentsRV;
      RecyclerView documentsRV = ViewBindings.findChildViewById(rootView, id);
      if (documentsRV == null) {
        break missingId;
      }

      // The root cast runs only after the first four lookups succeed. A root of another type fails
      // here with ClassCastException once those views exist.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.socialContactsCardLayout;
      MaterialCardView socialContactsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialContactsCardLayout == null) {
        break missingId;
      }

      id = R.id.socialContactsRV;
      RecyclerView socialContactsRV = ViewBindings.findChildViewById(rootView, id);
      if (socialContactsRV == null) {
        break missingId;
      }

      id = R.id.supportContactsCardLayout;
      MaterialCardView supportContactsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportContactsCardLayout == null) {
        break missingId;
      }

      id = R.id.supportContactsRV;
      RecyclerView supportContactsRV = ViewBindings.findChildViewById(rootView, id);
      if (supportContactsRV == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      // Looked up as a plain View because it is the root of an included layout. The next step
      // wraps it.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs after all nine typed lookups succeed. Anything ToolbarWithAppbarLayoutBinding.bind
      // throws propagates straight out of this method, not through the missingId block.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      // rootView is cast again for the private field, so rootView and root are one object.
      return new FragmentContactsScooterBinding((LinearLayoutCompat) rootView, aboutApp,
          contactsLogo, documentsCardLayout, documentsRV, root, socialContactsCardLayout,
          socialContactsRV, supportContactsCardLayout, supportContactsRV, swipeRefresh,
          binding_toolbarMain);
    }
    // getResourceName returns package:id/entry, so the message names the first missing view in
    // lookup order, for example ending in id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
