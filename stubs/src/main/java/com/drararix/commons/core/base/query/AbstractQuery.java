// Stand-in for the maker's shared library class, which cannot be had here.
package com.drararix.commons.core.base.query;

import java.io.Serializable;

public abstract class AbstractQuery implements Serializable {
}
