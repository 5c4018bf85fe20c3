/*
 * Billing flags read from JSON under the Gson names and passed between components as a Parcel.
 * Every flag defaults to false, so a key absent from the JSON stays false.
 */
package io.dalnorio.rightcar.domain.models.setup

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class BillingSetup(
  @Expose
  @SerializedName("main_card_removal_allowed")
  val mainCardRemovalAllowed: Boolean = false,

  @Expose
  @SerializedName("wallet")
  val walletAllowed: Boolean = false
) : Parcelable
