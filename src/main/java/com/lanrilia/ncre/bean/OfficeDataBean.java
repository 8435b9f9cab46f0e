/*
 * Holds one material as Gson decodes it: its name, cover, content and click count. All four are
 * kept as strings.
 */
package com.lanrilia.ncre.bean;

/** One material item returned by the office list APIs. */
public class OfficeDataBean {
    private String materialName;
    private String materialCover;
    private String materialContent;
    /**
     * The count is a string, so a caller has to parse it before comparing or adding counts.
     */
    private String materialClickVolume;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialCover() {
        return materialCover;
    }

    public void setMaterialCover(String materialCover) {
        this.materialCover = materialCover;
    }

    public String getMaterialContent() {
        return materialContent;
    }

    public void setMaterialContent(String materialContent) {
        this.materialContent = materialContent;
    }

    public String getMaterialClickVolume() {
        return materialClickVolume;
    }

    public void setMaterialClickVolume(String materialClickVolume) {
        this.materialClickVolume = materialClickVolume;
    }
}
