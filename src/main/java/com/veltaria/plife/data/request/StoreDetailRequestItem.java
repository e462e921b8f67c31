/*
 * Body for getStores with keys LangId and CampaignId. There is no @Expose, so Gson serializes both
 * fields and skips any that are null.
 */
package com.veltaria.plife.data.request;

import com.google.gson.annotations.SerializedName;

public class StoreDetailRequestItem {

    @SerializedName("LangId")
    private String langId;
    @SerializedName("CampaignId")
    private String campaignId;

    public void setLangId(String langId){
        this.langId = langId;
    }

    public String getLangId(){
        return this.langId;
    }

    public void setCampaignId(String campaignId){
        this.campaignId = campaignId;
    }

    public String getCampaignId(){
        return this.campaignId;
    }
    /**
     * For example, "x" and "7" give StoreDetailRequestItem{langId = 'x',campaignId = '7'}.
     */
    @Override
    public String toString(){
        return
                "StoreDetailRequestItem{" +
                        "langId = '" + langId + '\'' +
                        ",campaignId = '" + campaignId + '\'' +
                        "}";
        }
}
