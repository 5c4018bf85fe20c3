package io.dalnorio.rightcar.presentation.widgets.map.marker;

import androidx.annotation.Nullable;

import io.dalnorio.rightcar.extensions.map.LatLngNew;

/**
 * A map item that can be clustered: its location, and the title and snippet its marker shows.
 * Java getters, so that SomeClusterItemImpl's getTitle and getSnippet serve both this type and
 * the clustering library's ClusterItem.
 */
public interface SomeClusterItem {

    LatLngNew getLocation();

    @Nullable
    String getTitle();

    @Nullable
    String getSnippet();
}
