/*
 * Builds the marker images the map shows for clusters and single items of free objects, and for
 * geofences and stations. Most methods inflate a marker layout or a CustomMarkerWithLabel, write a
 * count or label into it, and render it with getBitmapFromView. The other paths return a drawable
 * resource id instead, when a static icon is enough. The current zoom is compared with
 * MapsConstants.ZOOM_STREET to choose between the simplified icon and the detailed bitmap.
 * BitmapOrDrawableRes carries whichever result was chosen.
 */
package io.dalnorio.rightcar.presentation.fragments.map.common

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.presentation.customview.CustomMarkerWithLabel
import io.dalnorio.rightcar.utils.getBitmapFromView
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleMarkersUtils
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleUtils

class MapUtilsClusterization {
    companion object {

        /**
         * The selected layout is used if any item is selected; otherwise the plain one is used. In
         * both layouts the count is shown as is up to 99 and capped from 100 up. For example, 99
         * items show "99" and 150 show "99+". An empty list shows "0".
         */
        fun getClusterObjectsMarkerBitmap(mContext: Context, clusterItems: List<ObjectsFreeCoords>): Bitmap {
            val clusterCount = clusterItems.size
            val clusterCountText = "99+"
            val isThereIsSelectedItem = clusterItems.any { it.isSelected }
            val markerLayout: View
            if (isThereIsSelectedItem) {
                markerLayout = LayoutInflater.from(mContext).inflate(R.layout.marker_cluster_layout_selected, null)
                val clusterTextView = markerLayout.findViewById<View>(R.id.cluster_text) as TextView
                clusterTextView.text = if (clusterCount < 100) clusterCount.toString() else clusterCountText
                return getBitmapFromView(markerLayout)
            }
            markerLayout = LayoutInflater.from(mContext).inflate(R.layout.marker_cluster_layout, null)
            val clusterTextView = markerLayout.findViewById<View>(R.id.cluster_text) as TextView
            clusterTextView.text = if (clusterCount < 100) clusterCount.toString() else clusterCountText
            return getBitmapFromView(markerLayout)
        }

        fun getClusterObjectsWithoutSelectMarkerBitmapOrDrawableRes(context: Context,
                                                                    clusterItems: List<ObjectsFreeCoords>,
                                                                    zoom: Float): BitmapOrDrawableRes {
            // Only the first item's type is checked, so a mixed cluster is treated as kick sharing
            // whenever its first item is. An empty list passes a null type.
            val isOneTypeKickSharing = VehicleUtils.isCurrentTypeKickSharing(clusterItems.firstOrNull()?.type)
            // Kick-sharing clusters below street zoom get a fixed icon with no count. All other
            // cases render the count bitmap. Selection is ignored here.
            return if (isOneTypeKickSharing && zoom < MapsConstants.ZOOM_STREET) {
                BitmapOrDrawableRes(drawableRes = R.drawable.ic_marker_cluster_at_distance)
            } else {
                val markerLayout: View = LayoutInflater.from(context).inflate(R.layout.marker_cluster_layout, null)
                val clusterCountText = "99+"
                val clusterCount = clusterItems.size
                markerLayout
                        .findViewById<TextView>(R.id.cluster_text)
                        .text = if (clusterCount < 100) "$clusterCount" else clusterCountText

                val bitmap = getBitmapFromView(markerLayout)
                BitmapOrDrawableRes(
                        bitmap = bitmap
                )
            }

        }

        /**
         * Selected objects and objects with a blank label always use the plain vehicle drawable.
         * The label is drawn into a bitmap only at zoom of ZOOM_STREET or more. For example, zoom
         * 13 gives a drawable, while zoom 14 with the label "A1" gives a rendered bitmap.
         */
        fun getFreeObjectsClusterItemBitmapOrDrawableRes(context: Context, objectsFreeCoords: ObjectsFreeCoords,
                                                         zoom: Float): BitmapOrDrawableRes {
            val markerLabel = objectsFreeCoords.markerLabel
            // This is computed before branching because every path uses the same icon, either
            // directly or as the image inside the labelled marker.
            val drawableRes = getDrawableResForObjectMarker(objectsFreeCoords, zoom)

            return if (objectsFreeCoords.isSelected || markerLabel.isBlank()) {
                BitmapOrDrawableRes(drawableRes = drawableRes)
            } else {
                if (zoom < MapsConstants.ZOOM_STREET) {
                    BitmapOrDrawableRes(drawableRes = drawableRes)
                } else {
                    // setImageRes runs after setLabelText, before the view is rendered.
                    val mapMarker = CustomMarkerWithLabel(context).apply {
                        setLabelText(objectsFreeCoords.markerLabel)

                        //todo check at first time. Get bitmap before execute method
                        setImageRes(drawableRes)
                    }
                    val bitmap = getBitmapFromView(mapMarker)
                    BitmapOrDrawableRes(bitmap = bitmap)
                }
            }
        }

        /**
         * A selected cluster always shows its count bitmap, whatever the zoom. An unselected
         * cluster shows its count only at zoom of ZOOM_STREET or more, and the fixed distance icon
         * below it. The count uses getObjectsCount rather than a list size, with the same 99+ cap.
         */
        fun getFreeObjectsClusterBitmapOrDrawableRes(context: Context, freeObjectsCluster: FreeMarker.FreeObjectsCluster,
                                                     zoom: Float): BitmapOrDrawableRes {

            return if (freeObjectsCluster.isSelected()) {
                val markerLayout: View = LayoutInflater.from(context).inflate(R.layout.marker_cluster_layout_selected, null)
                val clusterCountText = "99+"
                val clusterCount = freeObjectsCluster.getObjectsCount()
                markerLayout
                        .findViewById<TextView>(R.id.cluster_text).text = if (clusterCount < 100) "$clusterCount" else clusterCountText
                BitmapOrDrawableRes(
                        bitmap = getBitmapFromView(markerLayout)
                )
            } else {
                if (zoom < MapsConstants.ZOOM_STREET) {
                    BitmapOrDrawableRes(drawableRes = R.drawable.ic_marker_cluster_at_distance)
                } else {
                    val markerLayout: View = LayoutInflater.from(context).inflate(R.layout.marker_cluster_layout, null)
                    val clusterCountText = "99+"
                    val clusterCount = freeObjectsCluster.getObjectsCount()
                    markerLayout
                            .findViewById<TextView>(R.id.cluster_text)
                            .text = if (clusterCount < 100) "$clusterCount" else clusterCountText

                    BitmapOrDrawableRes(
                            bitmap = getBitmapFromView(markerLayout)
                    )
                }
            }


        }


        /**
         * The checks run in order, so an item matching several types gets the first match. Any
         * item matching none falls back to the parking icon.
         */
        fun getClusterItemGeoFenceMarkerDrawableRes(item: GeofenceItem): Int {
            return when {
                item.isGeoFenceHospital() -> R.drawable.ic_marker_geofence_hospital
                item.isGeoFenceParking() -> R.drawable.ic_marker_geofence_parking
                item.isGeoFenceFillingStation() -> R.drawable.ic_marker_geofence_filling_station
                else -> R.drawable.ic_marker_geofence_parking
            }

        }

        /**
         * Object stations always use the slot layout, whatever their selection. Other stations
         * choose the selected or plain layout. Every layout must contain station_count_text, or
         * the cast fails. Unlike cluster counts, the station size is not capped.
         */
        fun getClusterItemStationMarkerBitmap(context: Context, item: StationItem): Bitmap {
            val stationLayout: View = if (item.isItObjectStation) {
                LayoutInflater.from(context).inflate(R.layout.marker_station_with_slots_layout, null)
            } else {
                if (item.isStationSelected()) {
                    LayoutInflater.from(context).inflate(R.layout.marker_station_with_objects_layout_selected, null)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.marker_station_with_objects_layout, null)
                }
            }
            val stationCountTextView = stationLayout.findViewById<View>(R.id.station_count_text) as TextView
            stationCountTextView.text = item.getStationSize().toString()
            return getBitmapFromView(stationLayout)
        }

        /**
         * The default zoom applies only when the caller omits it; the one call here always passes
         * zoom.
         */
        private fun getDrawableResForObjectMarker(objectsFreeCoords: ObjectsFreeCoords,
                                                  zoom: Float = MapsConstants.ZOOM_STREET) = VehicleMarkersUtils.getMarkerByVehicleDrawableRes(
                objectsFreeCoords.type,
                objectsFreeCoords.subType,
                objectsFreeCoords.batteryState,
                objectsFreeCoords.isSelected,
                zoom)


    }

    /**
     * Every method here sets exactly one of these fields and leaves the other null.
     */
    data class BitmapOrDrawableRes(
            val bitmap: Bitmap? = null,
            @DrawableRes val drawableRes: Int? = null
    )


}
