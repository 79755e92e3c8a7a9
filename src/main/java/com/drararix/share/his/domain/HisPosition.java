package com.drararix.share.his.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.Objects;

@Data
public class HisPosition  implements Serializable {


    private String bid;

    private String name;


    /**
     * Matches on bid alone; name is ignored, and null or any other type gives false.
     */
    @Override
    public boolean equals(Object o) {
        if(!(o instanceof HisPosition)){
            return false;
        }

        return Objects.equals(((HisPosition) o).getBid(), this.bid);
    }

    @Override
    public int hashCode() {
        return 59 + (bid == null ? 43 : bid.hashCode());
    }


}
