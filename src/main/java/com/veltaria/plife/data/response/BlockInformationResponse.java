/*
 * Holds the parsed block-information reply: Gson maps "blockInformation" to a list of block
 * entries, each with an id, a name and the highest floor and apartment numbers, alongside the
 * shared ResponseResult status object.
 */
package com.veltaria.plife.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockInformationResponse {

    @SerializedName("ResponseResult")
    @Expose
    private ResponseResult responseResult;
    @SerializedName("blockInformation")
    @Expose
    private List<BlockInformation> blockInformation = null;

    public List<BlockInformation> getBlockInformation() {
        return blockInformation;
    }

    public void setBlockInformation(List<BlockInformation> blockInformation) {
        this.blockInformation = blockInformation;
    }

    public ResponseResult getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(ResponseResult responseResult) {
        this.responseResult = responseResult;
    }


    /**
     * Non-static inner class, so code outside can only create an instance through an enclosing
     * BlockInformationResponse.
     */
    public class BlockInformation {

        @SerializedName("blockId")
        @Expose
        private String blockId;
        @SerializedName("blockName")
        @Expose
        private String blockName;
        /**
         * Boxed Integer, so a missing maximum reads as null, and unboxing it to int throws
         * NullPointerException.
         */
        @SerializedName("maximumFloorNumber")
        @Expose
        private Integer maximumFloorNumber;
        @SerializedName("maximumApartmentNumber")
        @Expose
        private Integer maximumApartmentNumber;

        public String getBlockId() {
            return blockId;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public String getBlockName() {
            return blockName;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public Integer getMaximumFloorNumber() {
            return maximumFloorNumber;
        }

        public void setMaximumFloorNumber(Integer maximumFloorNumber) {
            this.maximumFloorNumber = maximumFloorNumber;
        }

        public Integer getMaximumApartmentNumber() {
            return maximumApartmentNumber;
        }

        public void setMaximumApartmentNumber(Integer maximumApartmentNumber) {
            this.maximumApartmentNumber = maximumApartmentNumber;
        }
    }

}
