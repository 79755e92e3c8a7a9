// Stand-in for the maker's shared library class, which cannot be had here.
package com.drararix.commons.core.base;

import lombok.Data;

import java.io.Serializable;

@Data
public abstract class AbstractBase implements Serializable {

    private Long cid;
}
