/*
 * Request body for saving future data. It nests a list of FutureData items, and each item names an
 * object code, a record bid, an effective LocalDate and a list of FutureDataEntry field/value
 * pairs. equals and hashCode go down this tree through List.equals, List.hashCode and each
 * element's own methods. Two requests are therefore equal only when every item and every entry
 * matches, in the same order. Fields inherited from AbstractBase take part at neither level.
 */
package com.drararix.share.his.model.request;

import com.drararix.commons.core.base.AbstractBase;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.List;

/**
 * @ClassName: FutureDataRequest
 * @Description 未来数据保存请求入参
 */
@ApiModel(value = "FutureDataRequest")
public class FutureDataRequest extends AbstractBase {

    /**
     * A null list and an empty list are distinct for equals and give different hash codes: 102 for
     * null, 1 * 59 + 1 = 60 for empty.
     */
    @ApiModelProperty(value = "未来数据列表")
    private List<FutureData> datas;

    public List<FutureData> getDatas() {
        return this.datas;
    }

    public void setDatas(List<FutureData> datas) {
        this.datas = datas;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FutureDataRequest)) return false;
        FutureDataRequest other = (FutureDataRequest) o;
        if (!other.canEqual(this)) return false;
        Object this$datas = getDatas(), other$datas = other.getDatas();
        // Comparing datas calls FutureData.equals on each pair, which in turn compares each entry
        // list, so the cost grows with the total number of entries.
        if ((this$datas == null) ? (other$datas != null) : !this$datas.equals(other$datas)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FutureDataRequest;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $datas = getDatas();
        // List.hashCode folds in every FutureData hash, which folds in every entry hash, so
        // changing any nested value after the request is placed in a hash-based collection leaves
        // it filed under the old hash.
        result = result * PRIME + (($datas == null) ? 43 : $datas.hashCode());
        return result;
    }

    public String toString() {
        return "FutureDataRequest(datas=" + getDatas() + ")";
    }

    /**
     * A single field name and its value. Both are plain Strings whatever the target column's type,
     * and unlike the enclosing types this one does not extend AbstractBase.
     */
    public static class FutureDataEntry {
        @ApiModelProperty("未来字段 与数据库字段一一对应")
        private String futureField;
        @ApiModelProperty("未来字段的值")
        private String futureValue;

        public String getFutureField() {
            return this.futureField;
        }

        public String getFutureValue() {
            return this.futureValue;
        }

        public void setFutureField(String futureField) {
            this.futureField = futureField;
        }

        public void setFutureValue(String futureValue) {
            this.futureValue = futureValue;
        }

        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof FutureDataEntry)) return false;
            FutureDataEntry other = (FutureDataEntry) o;
            if (!other.canEqual(this)) return false;
            Object this$futureField = getFutureField(), other$futureField = other.getFutureField();
            if ((this$futureField == null) ? (other$futureField != null) : !this$futureField.equals(other$futureField))
                return false;
            Object this$futureValue = getFutureValue(), other$futureValue = other.getFutureValue();
            // The last comparison is folded into the return: it yields true only when both
            // futureValue are null or both are equal strings.
            return !((this$futureValue == null) ? (other$futureValue != null) : !this$futureValue.equals(other$futureValue));
        }

        protected boolean canEqual(Object other) {
            return other instanceof FutureDataEntry;
        }

        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            Object $futureField = getFutureField();
            result = result * PRIME + (($futureField == null) ? 43 : $futureField.hashCode());
            Object $futureValue = getFutureValue();
            // Two null fields hash to (1*59+43)*59+43 = 6061.
            result = result * PRIME + (($futureValue == null) ? 43 : $futureValue.hashCode());
            return result;
        }

        public String toString() {
            return "FutureDataRequest.FutureDataEntry(futureField=" + getFutureField() + ", futureValue=" + getFutureValue() + ")";
        }
    }

    /**
     * One record's future change. It extends AbstractBase, but its equals and hashCode compare
     * only the four fields declared here.
     */
    public static class FutureData extends AbstractBase {
        @ApiModelProperty("对象编号（对应数据表名）")
        private String objCode;
        @ApiModelProperty("数据的bid 用于唯一定位一条记录")
        private String dataBid;
        /**
         * This is the only date kept as a LocalDate rather than text; LocalDate.equals compares
         * the calendar date itself.
         */
        @ApiModelProperty("数据生效日期")
        private LocalDate effectDate;
        /**
         * Nothing here rejects two entries with the same futureField, and because entry order
         * counts for equals, reordering entries makes two otherwise identical items unequal.
         */
        @ApiModelProperty("未来数据列表")
        private List<FutureDataEntry> futureDataEntrys;

        public String getObjCode() {
            return this.objCode;
        }

        public String getDataBid() {
            return this.dataBid;
        }

        public LocalDate getEffectDate() {
            return this.effectDate;
        }

        public List<FutureDataEntry> getFutureDataEntrys() {
            return this.futureDataEntrys;
        }

        public void setObjCode(String objCode) {
            this.objCode = objCode;
        }

        public void setDataBid(String dataBid) {
            this.dataBid = dataBid;
        }

        public void setEffectDate(LocalDate effectDate) {
            this.effectDate = effectDate;
        }

        public void setFutureDataEntrys(List<FutureDataEntry> futureDataEntrys) {
            this.futureDataEntrys = futureDataEntrys;
        }

        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof FutureData)) return false;
            FutureData other = (FutureData) o;
            if (!other.canEqual(this)) return false;
            Object this$objCode = getObjCode(), other$objCode = other.getObjCode();
            if ((this$objCode == null) ? (other$objCode != null) : !this$objCode.equals(other$objCode)) return false;
            Object this$dataBid = getDataBid(), other$dataBid = other.getDataBid();
            if ((this$dataBid == null) ? (other$dataBid != null) : !this$dataBid.equals(other$dataBid)) return false;
            Object this$effectDate = getEffectDate(), other$effectDate = other.getEffectDate();
            if ((this$effectDate == null) ? (other$effectDate != null) : !this$effectDate.equals(other$effectDate))
                return false;
            Object this$futureDataEntrys = getFutureDataEntrys(), other$futureDataEntrys = other.getFutureDataEntrys();
            // As in FutureDataEntry, the final comparison is negated into the return, so matching
            // or both-null entry lists give true.
            return !((this$futureDataEntrys == null) ? (other$futureDataEntrys != null) : !this$futureDataEntrys.equals(other$futureDataEntrys));
        }

        protected boolean canEqual(Object other) {
            return other instanceof FutureData;
        }

        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            Object $objCode = getObjCode();
            result = result * PRIME + (($objCode == null) ? 43 : $objCode.hashCode());
            Object $dataBid = getDataBid();
            result = result * PRIME + (($dataBid == null) ? 43 : $dataBid.hashCode());
            Object $effectDate = getEffectDate();
            result = result * PRIME + (($effectDate == null) ? 43 : $effectDate.hashCode());
            Object $futureDataEntrys = getFutureDataEntrys();
            // With all four fields null the running value goes 102, 6061, 357642, 21100921.
            result = result * PRIME + (($futureDataEntrys == null) ? 43 : $futureDataEntrys.hashCode());
            return result;
        }

        public String toString() {
            // The entry list prints through List.toString, so each entry appears inline in its own
            // "FutureDataRequest.FutureDataEntry(...)" form inside brackets.
            return "FutureDataRequest.FutureData(objCode=" + getObjCode() + ", dataBid=" + getDataBid() + ", effectDate=" + getEffectDate() + ", futureDataEntrys=" + getFutureDataEntrys() + ")";
        }
    }
}
