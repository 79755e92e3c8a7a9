/*
 * Contract for enums with a typed code and a message, which Enums uses for lookups.
 */
package com.drararix.share.his.commons.enums;

public interface BaseEnum<C> {

    C getCode();

    String getMessage();

}
