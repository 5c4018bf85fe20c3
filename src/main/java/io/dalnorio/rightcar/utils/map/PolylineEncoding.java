/*
 * Converts between LatLngNew points and a compact string. Each coordinate is scaled by 1e5, stored
 * as the change from the previous point and written low bits first in 5-bit chunks offset to
 * printable characters, so decode reads back what encode writes to five decimal places.
 */
package io.dalnorio.rightcar.utils.map;

import io.dalnorio.rightcar.extensions.map.LatLngNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PolylineEncoding {
  public static List<LatLngNew> decode(final String encodedPath) {
    int len = encodedPath.length();
    // Each point takes at least two characters, so len / 2 bounds the point count.
    final List<LatLngNew> path = new ArrayList<>(len / 2);
    int index = 0;
    int lat = 0;
    int lng = 0;
    while (index < len) {
      // Starting at 1 and taking 64 rather than 63 from each character makes the continuation bits
      // cancel out in the sum; e.g. a lone '@' gives b = 0, result = 1, and the odd result decodes
      // to ~0 = -1.
      int result = 1;
      int shift = 0;
      int b;
      do {
        b = encodedPath.charAt(index++) - 63 - 1;
        result += b << shift;
        shift += 5;
      } while (b >= 0x1f);
      lat += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
      result = 1;
      shift = 0;
      do {
        b = encodedPath.charAt(index++) - 63 - 1;
        result += b << shift;
        shift += 5;
      } while (b >= 0x1f);
      lng += (result & 1) != 0 ? ~(result >> 1) : result >> 1;
      path.add(new LatLngNew(lat * 1e-5, lng * 1e-5));
    }
    return path;
  }

  public static String encode(final List<LatLngNew> path) {
    // The first point is written relative to 0,0.
    long lastLat = 0;
    long lastLng = 0;
    final StringBuilder result = new StringBuilder();
    for (final LatLngNew point : path) {
      long lat = Math.round(point.getLatitude() * 1e5);
      long lng = Math.round(point.getLongitude() * 1e5);
      long dLat = lat - lastLat;
      long dLng = lng - lastLng;
      encode(dLat, result);
      encode(dLng, result);
      lastLat = lat;
      lastLng = lng;
    }
    return result.toString();
  }

  private static void encode(long v, StringBuilder result) {
    // The low bit carries the sign; e.g. v = -1 gives shifted = 1 and appends '@'.
    long shifted = v << 1;
    // the sign is taken from the value before shifting
    if (v < 0) shifted = ~shifted;
    while (shifted >= 0x20) {
      final long nextValue = (0x20 | (shifted & 0x1f)) + 63;
      result.append(Character.toChars((int) nextValue));
      shifted >>= 5;
    }
    result.append(Character.toChars((int) (shifted + 63)));
  }

  public static String encode(LatLngNew[] path) {
    return encode(Arrays.asList(path));
  }
}
