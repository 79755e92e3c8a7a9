/*
 * Holds cid, eid, a data bid, an effective date and a hiring status with its name as plain mutable
 * properties. Its value-based `equals`/`hashCode` and readable `toString` cover all six fields.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

public class HisTransferToPositionRequest extends AbstractBase {

        private Long paramCid;

        private Integer eid;

        /**
         * Stored as given; nothing here checks its content or that it matches `eid`.
         */
        private String dataBid;

        /**
         * Kept as a plain string with no format check or parsing in this class.
         */
        private String effectiveDate;

        /**
         * `hiringStatus` and `hiringStatusName` are set independently, and nothing in this class
         * keeps them consistent with each other.
         */
        private String hiringStatus;

        private String hiringStatusName;

        public Long getParamCid() {
                return paramCid;
        }

        public Integer getEid() {
                return eid;
        }

        public String getDataBid() {
                return dataBid;
        }

        public String getEffectiveDate() {
                return effectiveDate;
        }

        public String getHiringStatus() {
                return hiringStatus;
        }

        public String getHiringStatusName() {
                return hiringStatusName;
        }

        public void setParamCid(Long paramCid) {
                this.paramCid = paramCid;
        }

        public void setEid(Integer eid) {
                this.eid = eid;
        }

        public void setDataBid(String dataBid) {
                this.dataBid = dataBid;
        }

        public void setEffectiveDate(String effectiveDate) {
                this.effectiveDate = effectiveDate;
        }

        public void setHiringStatus(String hiringStatus) {
                this.hiringStatus = hiringStatus;
        }

        public void setHiringStatusName(String hiringStatusName) {
                this.hiringStatusName = hiringStatusName;
        }

        /**
         * Every one of the six fields must match through null-safe `equals`, so two empty requests
         * are equal. The comparison runs in declaration order and returns at the first difference.
         */
        @Override
        public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof HisTransferToPositionRequest)) return false;
                HisTransferToPositionRequest other = (HisTransferToPositionRequest) o;
                if (!other.canEqual(this)) return false;
                Object this$paramCid = this.getParamCid(), other$paramCid = other.getParamCid();
                if (this$paramCid == null ? other$paramCid != null : !this$paramCid.equals(other$paramCid))
                        return false;
                Object this$eid = this.getEid(), other$eid = other.getEid();
                if (this$eid == null ? other$eid != null : !this$eid.equals(other$eid)) return false;
                Object this$dataBid = this.getDataBid(), other$dataBid = other.getDataBid();
                if (this$dataBid == null ? other$dataBid != null : !this$dataBid.equals(other$dataBid))
                        return false;
                Object this$effectiveDate = this.getEffectiveDate(), other$effectiveDate = other.getEffectiveDate();
                if (this$effectiveDate == null ? other$effectiveDate != null : !this$effectiveDate.equals(other$effectiveDate))
                        return false;
                Object this$hiringStatus = this.getHiringStatus(), other$hiringStatus = other.getHiringStatus();
                if (this$hiringStatus == null ? other$hiringStatus != null : !this$hiringStatus.equals(other$hiringStatus))
                        return false;
                Object this$hiringStatusName = this.getHiringStatusName(), other$hiringStatusName = other.getHiringStatusName();
                if (this$hiringStatusName == null ? other$hiringStatusName != null : !this$hiringStatusName.equals(other$hiringStatusName))
                        return false;
                return true;
        }

        /**
         * The overridable hook that `equals` calls on the other object; a subclass that overrides
         * it stops equality with plain instances in both directions.
         */
        protected boolean canEqual(Object other) {
                return other instanceof HisTransferToPositionRequest;
        }

        @Override
        public int hashCode() {
                // Uses the same scheme as `equals`: result*59 plus each field's hash, with 43 for
                // null, in the same field order. An all-null request gives a fixed value, because
                // each step adds 43.
                final int PRIME = 59;
                int result = 1;
                Object $paramCid = this.getParamCid();
                result = result * PRIME + ($paramCid == null ? 43 : $paramCid.hashCode());
                Object $eid = this.getEid();
                result = result * PRIME + ($eid == null ? 43 : $eid.hashCode());
                Object $dataBid = this.getDataBid();
                result = result * PRIME + ($dataBid == null ? 43 : $dataBid.hashCode());
                Object $effectiveDate = this.getEffectiveDate();
                result = result * PRIME + ($effectiveDate == null ? 43 : $effectiveDate.hashCode());
                Object $hiringStatus = this.getHiringStatus();
                result = result * PRIME + ($hiringStatus == null ? 43 : $hiringStatus.hashCode());
                Object $hiringStatusName = this.getHiringStatusName();
                result = result * PRIME + ($hiringStatusName == null ? 43 : $hiringStatusName.hashCode());
                return result;
        }

        /**
         * Prints every field through its getter; null fields appear as "null".
         */
        @Override
        public String toString() {
                return "HisTransferToPositionRequest(paramCid=" + this.getParamCid() + ", eid=" + this.getEid() + ", dataBid=" + this.getDataBid() + ", effectiveDate=" + this.getEffectiveDate() + ", hiringStatus=" + this.getHiringStatus() + ", hiringStatusName=" + this.getHiringStatusName() + ")";
        }
}
