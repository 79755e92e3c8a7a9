// Stand-in for the maker's shared library interface, which cannot be had here.
package com.drararix.commons.cons;

public interface IStatusCode {

    int getCode();
}
