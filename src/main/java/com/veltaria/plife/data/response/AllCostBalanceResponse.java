/*
 * Holds the parsed body of a cost-center balance reply. Gson fills the outer object from the JSON
 * keys named in @SerializedName, giving a list of per-cost-center balance entries plus the shared
 * ResponseResult status object. The nested entry type is static, so it can be built on its own.
 * Every value is a plain field, read and written through getters and setters with no checks or
 * conversion.
 */
package com.veltaria.plife.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllCostBalanceResponse {

    @SerializedName("CostCenterBalanceData")
    @Expose
    private List<CostCenterBalanceDatum> costCenterBalanceData = null;
    @SerializedName("ResponseResult")
    @Expose
    private ResponseResult responseResult;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<CostCenterBalanceDatum> getCostCenterBalanceData() {
        return costCenterBalanceData;
    }

    public void setCostCenterBalanceData(List<CostCenterBalanceDatum> costCenterBalanceData) {
        this.costCenterBalanceData = costCenterBalanceData;
    }

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }

    /**
     * Has no no-argument constructor, so code that builds an entry directly must pass all four
     * values.
     */
    public static class CostCenterBalanceDatum {

        @SerializedName("CostCenterTotalBalance")
        @Expose
        private Double costCenterTotalBalance;
        @SerializedName("BalanceCurrency")
        @Expose
        private String balanceCurrency;
        /**
         * These two JSON keys start lower-case, unlike the other keys here; Gson matches names
         * exactly, so each spelling must match the reply's key character for character.
         */
        @SerializedName("costCenterId")
        @Expose
        private String costCenterId;
        @SerializedName("costCenterName")
        @Expose
        private String costCenterName;

        /**
         * Takes a boxed Double, so null is accepted here and read back as null.
         */
        public CostCenterBalanceDatum(Double costCenterTotalBalance, String balanceCurrency, String costCenterId,
                                      String costCenterName) {
            super();
            this.costCenterTotalBalance = costCenterTotalBalance;
            this.balanceCurrency = balanceCurrency;
            this.costCenterId = costCenterId;
            this.costCenterName = costCenterName;
        }

        /**
         * Null if "CostCenterTotalBalance" was absent or null in the JSON, or null was passed in.
         */
        public Double getCostCenterTotalBalance() {

            return costCenterTotalBalance;
        }

        public void setCostCenterTotalBalance(Double costCenterTotalBalance) {
            this.costCenterTotalBalance = costCenterTotalBalance;
        }

        public String getBalanceCurrency() {
            return balanceCurrency;
        }

        public void setBalanceCurrency(String balanceCurrency) {
            this.balanceCurrency = balanceCurrency;
        }

        public String getCostCenterId() {
            return costCenterId;
        }

        public void setCostCenterId(String costCenterId) {
            this.costCenterId = costCenterId;
        }

        public String getCostCenterName() {
            return costCenterName;
        }

        public void setCostCenterName(String costCenterName) {
            this.costCenterName = costCenterName;
        }

        @Override
        public String toString() {
            // Prints each value right after "=", followed by a quote with no opening quote. For
            // example 12.5, EUR, c1, Main gives CostCenterBalanceDatum{costCenterTotalBalance
            // =12.5', balanceCurrency =EUR', costCenterId =c1', costCenterName =Main'}, and a null
            // value prints as null.
            return "CostCenterBalanceDatum{" +
                    "costCenterTotalBalance =" + costCenterTotalBalance +
                    "\', balanceCurrency =" + balanceCurrency +
                    "\', costCenterId =" + costCenterId +
                    "\', costCenterName =" + costCenterName +
                    "\'}";
        }
    }
}
