package com.drararix.share.his.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.Objects;

@Data
public class HisPosition  implements Serializable {


    private String bid;

    private String name;


    /**
     * Matches on bid alone; name is ignored and a null argument gives false.
     */
    public boolean equals(HisPosition hisPosition) {
        if(hisPosition == null){
            return Boolean.FALSE;
        }

        return Objects.equals(hisPosition.getBid(), this.bid);
    }

    @Override
    public int hashCode() {
        return 59 + (bid == null ? 43 : bid.hashCode());
    }


}
