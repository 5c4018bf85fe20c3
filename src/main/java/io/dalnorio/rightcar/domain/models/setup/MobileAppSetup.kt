/*
 * Switches for map filtering, region change, the default state of a switcher, adding a card after
 * registration or through a web view, and showing the vehicle gallery. They are read from JSON
 * under the Gson names and parcelled by @Parcelize. Each defaults to false, so a missing key
 * leaves that flag false.
 */
package io.dalnorio.rightcar.domain.models.setup

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MobileAppSetup(
  @Expose
  @SerializedName("filter_allow")
  val mapFilterShowAllowed: Boolean = false,

  @Expose
  @SerializedName("region_change_allow")
  val mapRegionsShowAllowed: Boolean = false,

  @Expose
  @SerializedName("switcher_default_turned_on")
  val insuranceReserveActivate: Boolean = false,

  @Expose
  @SerializedName("add_card_after_registration")
  val addCardAfterRegistrationStart: Boolean = false,

  @Expose
  @SerializedName("add_card_use_webview")
  val addCardUseWebView: Boolean = false,

  @Expose
  @SerializedName("show_vehicle_gallery")
  val vehicleGalleryShow: Boolean = false
) : Parcelable
