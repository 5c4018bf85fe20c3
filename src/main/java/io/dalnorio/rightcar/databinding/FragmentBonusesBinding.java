/*
 * Wraps the bonuses screen layout so callers reach its views through typed fields instead of
 * repeated lookups. A caller either inflates R.layout.fragment_bonuses through inflate, which then
 * passes the new view tree to bind, or passes an existing tree straight to bind. bind resolves
 * every required view by ID and wraps the two included layouts in their own binding classes. It
 * builds the object only when all lookups succeed; otherwise it throws, naming the first ID it
 * could not find. An instance holds final references and no other state.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

/**
 * Each public field is set once in the constructor. bind will not build an instance unless every
 * lookup returned a non-null view, so none of these fields is null.
 */
public final class FragmentBonusesBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind sets it to the same object as the public
   * root field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView bonusHistoryCard;

  @NonNull
  public final MaterialCardView bonusesCardLayout;

  @NonNull
  public final AppCompatTextView bonusesDescription;

  @NonNull
  public final AppCompatTextView bonusesLabel;

  @NonNull
  public final AppCompatTextView bonusesValue;

  /**
   * Holds the binding for the included input layout rather than a bare view. The views inside that
   * layout are reached through that object's own fields.
   */
  @NonNull
  public final DefaultInputTextWithClearBinding inputTextView;

  @NonNull
  public final MaterialCardView promoCodeCardLayout;

  @NonNull
  public final AppCompatTextView promoCodeText;

  @NonNull
  public final MaterialCardView referralLinksCardLayout;

  @NonNull
  public final AppCompatImageButton referralLinksCopyImage;

  @NonNull
  public final AppCompatTextView referralLinksDescription;

  @NonNull
  public final AppCompatTextView referralLinksLabel;

  @NonNull
  public final MaterialButton referralLinksShareLink;

  @NonNull
  public final AppCompatTextView referralLinksStatisticTotalAmountLabel;

  @NonNull
  public final AppCompatTextView referralLinksStatisticTotalAmountValue;

  @NonNull
  public final AppCompatTextView referralLinksStatisticUsersCountLabel;

  @NonNull
  public final AppCompatTextView referralLinksStatisticUsersCountValue;

  @NonNull
  public final AppCompatTextView referralLinksValue;

  /**
   * This is the same object as rootView. bind casts the root itself instead of searching for a
   * child, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialButton sendPromoCodeButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the binding for the included toolbar. In the layout its view carries the ID
   * toolbar_main, and bind looks it up under that underscore name.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  @NonNull
  public final AppCompatTextView walletPaymentsCardsTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null. It stores the references with no further checks.
   */
  private FragmentBonusesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView bonusHistoryCard, @NonNull MaterialCardView bonusesCardLayout,
      @NonNull AppCompatTextView bonusesDescription, @NonNull AppCompatTextView bonusesLabel,
      @NonNull AppCompatTextView bonusesValue,
      @NonNull DefaultInputTextWithClearBinding inputTextView,
      @NonNull MaterialCardView promoCodeCardLayout, @NonNull AppCompatTextView promoCodeText,
      @NonNull MaterialCardView referralLinksCardLayout,
      @NonNull AppCompatImageButton referralLinksCopyImage,
      @NonNull AppCompatTextView referralLinksDescription,
      @NonNull AppCompatTextView referralLinksLabel,
      @NonNull MaterialButton referralLinksShareLink,
      @NonNull AppCompatTextView referralLinksStatisticTotalAmountLabel,
      @NonNull AppCompatTextView referralLinksStatisticTotalAmountValue,
      @NonNull AppCompatTextView referralLinksStatisticUsersCountLabel,
      @NonNull AppCompatTextView referralLinksStatisticUsersCountValue,
      @NonNull AppCompatTextView referralLinksValue, @NonNull LinearLayoutCompat root,
      @NonNull MaterialButton sendPromoCodeButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain,
      @NonNull AppCompatTextView walletPaymentsCardsTitle) {
    this.rootView = rootView;
    this.bonusHistoryCard = bonusHistoryCard;
    this.bonusesCardLayout = bonusesCardLayout;
    this.bonusesDescription = bonusesDescription;
    this.bonusesLabel = bonusesLabel;
    this.bonusesValue = bonusesValue;
    this.inputTextView = inputTextView;
    this.promoCodeCardLayout = promoCodeCardLayout;
    this.promoCodeText = promoCodeText;
    this.referralLinksCardLayout = referralLinksCardLayout;
    this.referralLinksCopyImage = referralLinksCopyImage;
    this.referralLinksDescription = referralLinksDescription;
    this.referralLinksLabel = referralLinksLabel;
    this.referralLinksShareLink = referralLinksShareLink;
    this.referralLinksStatisticTotalAmountLabel = referralLinksStatisticTotalAmountLabel;
    this.referralLinksStatisticTotalAmountValue = referralLinksStatisticTotalAmountValue;
    this.referralLinksStatisticUsersCountLabel = referralLinksStatisticUsersCountLabel;
    this.referralLinksStatisticUsersCountValue = referralLinksStatisticUsersCountValue;
    this.referralLinksValue = referralLinksValue;
    this.root = root;
    this.sendPromoCodeButton = sendPromoCodeButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
    this.walletPaymentsCardsTitle = walletPaymentsCardsTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout parameters are therefore not taken from any
   * container, and the tree stays detached.
   */
  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so bind receives the layout's own root rather than the
   * parent. A parent, when given, still supplies the layout parameters for that root.
   */
  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a new binding only if all of them are
   * found. Example: if swipeRefresh is absent but every earlier view is present, id holds
   * R.id.swipeRefresh at the break, and the exception names that resource.
   */
  @NonNull
  public static FragmentBonusesBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress. After a break it still identifies the view that
    // failed.
    int id;
    // A labeled block used as the single failure exit. Any break skips the constructor call and
    // falls through to the exception below.
    missingId: {
      id = R.id.bonusHistoryCard;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type. A view of another class under this ID therefore fails with
      // ClassCastException rather than returning null.
      MaterialCardView bonusHistoryCard = ViewBindings.findChildViewById(rootView, id);
      if (bonusHistoryCard == null) {
        break missingId;
      }

      id = R.id.bonusesCardLayout;
      MaterialCardView bonusesCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCardLayout == null) {
        break missingId;
      }

      id = R.id.bonusesDescription;
      AppCompatTextView bonusesDescription = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDescription == null) {
        break missingId;
      }

      id = R.id.bonusesLabel;
      AppCompatTextView bonusesLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLabel == null) {
        break missingId;
      }

      id = R.id.bonusesValue;
      AppCompatTextView bonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusesValue == null) {
        break missingId;
      }

      id = R.id.inputTextView;
      // Looked up as a plain View, because the included layout's root is wrapped by its own
      // binding. Only null is checked here.
      View inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw for views inside the included layout.
      DefaultInputTextWithClearBinding binding_inputTextView = DefaultInputTextWithClearBinding.bind(inputTextView);

      id = R.id.promoCodeCardLayout;
      MaterialCardView promoCodeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCardLayout == null) {
        break missingId;
      }

      id = R.id.promoCodeText;
      AppCompatTextView promoCodeText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeText == null) {
        break missingId;
      }

      id = R.id.referralLinksCardLayout;
      MaterialCardView referralLinksCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksCardLayout == null) {
        break missingId;
      }

      id = R.id.referralLinksCopyImage;
      AppCompatImageButton referralLinksCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksCopyImage == null) {
        break missingId;
      }

      id = R.id.referralLinksDescription;
      AppCompatTextView referralLinksDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksDescription == null) {
        break missingId;
      }

      id = R.id.referralLinksLabel;
      AppCompatTextView referralLinksLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksLabel == null) {
        break missingId;
      }

      id = R.id.referralLinksShareLink;
      MaterialButton referralLinksShareLink = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksShareLink == null) {
        break missingId;
      }

      id = R.id.referralLinksStatisticTotalAmountLabel;
      AppCompatTextView referralLinksStatisticTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksStatisticTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.referralLinksStatisticTotalAmountValue;
      AppCompatTextView referralLinksStatisticTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksStatisticTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.referralLinksStatisticUsersCountLabel;
      AppCompatTextView referralLinksStatisticUsersCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksStatisticUsersCountLabel == null) {
        break missingId;
      }

      id = R.id.referralLinksStatisticUsersCountValue;
      AppCompatTextView referralLinksStatisticUsersCountValue = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksStatisticUsersCountValue == null) {
        break missingId;
      }

      id = R.id.referralLinksValue;
      AppCompatTextView referralLinksValue = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksValue == null) {
        break missingId;
      }

      // The root is not searched for; it is cast. The cast throws ClassCastException if the
      // inflated root is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.sendPromoCodeButton;
      MaterialButton sendPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The ID uses the underscore name, while the field and binding variable use toolbarMain.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      id = R.id.walletPaymentsCardsTitle;
      AppCompatTextView walletPaymentsCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentsCardsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded.
      return new FragmentBonusesBinding((LinearLayoutCompat) rootView, bonusHistoryCard,
          bonusesCardLayout, bonusesDescription, bonusesLabel, bonusesValue, binding_inputTextView,
          promoCodeCardLayout, promoCodeText, referralLinksCardLayout, referralLinksCopyImage,
          referralLinksDescription, referralLinksLabel, referralLinksShareLink,
          referralLinksStatisticTotalAmountLabel, referralLinksStatisticTotalAmountValue,
          referralLinksStatisticUsersCountLabel, referralLinksStatisticUsersCountValue,
          referralLinksValue, root, sendPromoCodeButton, swipeRefresh, binding_toolbarMain,
          walletPaymentsCardsTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable ID
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a view this class requires. No binding
    // is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
