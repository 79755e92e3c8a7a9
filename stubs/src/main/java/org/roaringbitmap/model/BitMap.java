// Stand-in for the maker's BitMap wrapper, which cannot be had here; it keeps the eids in a RoaringBitmap.
package org.roaringbitmap.model;

import org.roaringbitmap.RoaringBitmap;

import java.io.Serializable;

/**
 * eid集合,JSON为{"eids":[...]}
 */
public class BitMap implements Serializable {

    private final RoaringBitmap bitmap = new RoaringBitmap();

    public int[] getEids() {
        return bitmap.toArray();
    }

    public void setEids(int[] eids) {
        bitmap.clear();
        bitmap.add(eids);
    }

    public void add(int... eids) {
        bitmap.add(eids);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BitMap && bitmap.equals(((BitMap) o).bitmap);
    }

    @Override
    public int hashCode() {
        return bitmap.hashCode();
    }
}
