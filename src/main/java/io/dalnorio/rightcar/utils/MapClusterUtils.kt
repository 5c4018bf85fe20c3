/*
 * Turns map items and clusters into Google Maps BitmapDescriptor marker icons. Choosing the image
 * is left to MapUtilsClusterization; this code only converts what it returns. A returned bitmap is
 * set as an IconGenerator background and rendered with makeIcon, while a returned drawable
 * resource goes through bitmapDescriptorFromVector. The zoom-aware helpers return a pair of
 * optional bitmap and drawable resource, and every converter here applies the same bitmap-first
 * rule to that pair.
 */
package io.dalnorio.rightcar.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.presentation.fragments.map.common.MapUtilsClusterization

/**
 * Returns the standard Google Maps marker when there is no context or when bitmapIconFromVector
 * yields null, so a missing image does not stop the marker from being created.
 */
fun bitmapDescriptorFromVector(context: Context?, vectorResId: Int): BitmapDescriptor {
    if (context == null) return BitmapDescriptorFactory.defaultMarker()

    val bitmap = bitmapIconFromVector(context, vectorResId)

    return when(bitmap) {
        null -> BitmapDescriptorFactory.defaultMarker()
        else -> BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

fun getClusterItemStationMarkerIcon(
    context: Context,
    item: StationItem
): BitmapDescriptor {
    val markerIcon = MapUtilsClusterization.getClusterItemStationMarkerBitmap(context, item)

    // The station bitmap becomes the IconGenerator background, so makeIcon renders that image as
    // the marker.
    val markerIconBuilder = IconGenerator(context)
    markerIconBuilder.setBackground(BitmapDrawable(context.resources, markerIcon))

    return  BitmapDescriptorFactory.fromBitmap(markerIconBuilder.makeIcon())
}

/**
 * Geofence items have only a drawable-resource path, and that resource is rasterized through
 * bitmapDescriptorFromVector.
 */
fun getClusterItemGeoFenceMarkerIcon(
    context: Context,
    item: GeofenceItem
): BitmapDescriptor {
    return bitmapDescriptorFromVector(
        context,
        MapUtilsClusterization.getClusterItemGeoFenceMarkerDrawableRes(item)
    )
}

fun getFreeObjectsClusterBitmap(
    context: Context,
    freeObjectsCluster: FreeMarker.FreeObjectsCluster,
    zoom: Float
): BitmapDescriptor {
    val markerIconResources = MapUtilsClusterization.getFreeObjectsClusterBitmapOrDrawableRes(
        context,
        freeObjectsCluster,
        zoom
    )

    // A bitmap takes precedence when both fields are set. If neither is set, the call throws, so
    // the helper must fill at least one field for every cluster and zoom.
    return when {
        markerIconResources.bitmap != null -> {
            val markerIconBuilder = IconGenerator(context)
            markerIconBuilder.setBackground(BitmapDrawable(context.resources, markerIconResources.bitmap))

            BitmapDescriptorFactory.fromBitmap(markerIconBuilder.makeIcon())
        }
        markerIconResources.drawableRes != null -> {
            bitmapDescriptorFromVector(context, markerIconResources.drawableRes)
        }
        else -> {
            throw Exception("bitmapOrDrawableRes must contain not null field")
        }
    }
}

fun getClusterObjectsWithoutSelectMarkerBitmapDescriptor(
    context: Context,
    clusterItems: List<ObjectsFreeCoords>,
    zoom: Float
): BitmapDescriptor {
    val markerIconResources = MapUtilsClusterization.getClusterObjectsWithoutSelectMarkerBitmapOrDrawableRes(
        context,
        clusterItems,
        zoom
    )

    // Uses the same bitmap-first, drawable-second choice as getFreeObjectsClusterBitmap, applied
    // here to a plain list of objects instead of a FreeObjectsCluster.
    return when {
        markerIconResources.bitmap != null -> {
            val markerIconBuilder = IconGenerator(context)
            markerIconBuilder.setBackground(BitmapDrawable(context.resources, markerIconResources.bitmap))

            BitmapDescriptorFactory.fromBitmap(markerIconBuilder.makeIcon())
        }
        markerIconResources.drawableRes != null -> {
            bitmapDescriptorFromVector(context, markerIconResources.drawableRes)
        }
        else -> {
            throw Exception("bitmapOrDrawableRes must contain not null field")
        }
    }
}

/**
 * Uses no zoom and takes the helper's bitmap directly, so this path has no drawable fallback and
 * no exception branch.
 */
fun getClusterObjectsMarkerBitmapDescriptor(
    mContext: Context,
    clusterItems: List<ObjectsFreeCoords>
): BitmapDescriptor {
    val markerIcon = MapUtilsClusterization.getClusterObjectsMarkerBitmap(mContext, clusterItems)

    val markerIconBuilder = IconGenerator(mContext)

    markerIconBuilder.setBackground(BitmapDrawable(mContext.resources, markerIcon))

    return  BitmapDescriptorFactory.fromBitmap(markerIconBuilder.makeIcon())
}

/**
 * zoom defaults to 14f and is passed unchanged to the helper, which chooses the image for a single
 * object.
 */
fun getFreeObjectsClusterItemBitmap(
    context: Context,
    objectFreeCoords: ObjectsFreeCoords,
    zoom: Float = 14f
): BitmapDescriptor {
    val markerIconResources = MapUtilsClusterization.getFreeObjectsClusterItemBitmapOrDrawableRes(
        context,
        objectFreeCoords,
        zoom
    )

    return when {
        markerIconResources.bitmap != null -> {
            val markerIconBuilder = IconGenerator(context)
            markerIconBuilder.setBackground(BitmapDrawable(context.resources, markerIconResources.bitmap))

            BitmapDescriptorFactory.fromBitmap(markerIconBuilder.makeIcon())
        }
        markerIconResources.drawableRes != null -> {
            bitmapDescriptorFromVector(context, markerIconResources.drawableRes)
        }
        else -> {
            throw Exception("bitmapOrDrawableRes must contain not null field")
        }
    }
}
