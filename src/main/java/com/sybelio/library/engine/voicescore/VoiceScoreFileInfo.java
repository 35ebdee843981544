/*
 * Holds what a scoring request says about the audio and how to score it, as plain getters and
 * setters. Utils.buildRequestParams reads only the scoring fields, model through category_type,
 * and only when an instance is given.
 */
package com.sybelio.library.engine.voicescore;

/**
 * What a scoring request says about the recorded audio and how to score it.
 */
public class VoiceScoreFileInfo {
    /**
     * type, size and text are not read by buildRequestParams. The request text travels as its own
     * argument.
     */
    private String type;
    private long size;
    private String text;
    private String model;
    /**
     * Sent as "voice_coefficient", so the JSON key differs from the Java field name.
     */
    private String voiceCoefficient;
    /**
     * The fields from here on are sent under their own names as JSON keys.
     */
    private String voice_type;
    private String expand;
    private String voice_engine;
    private String save_voice_engine;
    private String category_type;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getVoiceCoefficient() { return voiceCoefficient; }
    public void setVoiceCoefficient(String voiceCoefficient) { this.voiceCoefficient = voiceCoefficient; }
    public String getVoice_type() { return voice_type; }
    public void setVoice_type(String voice_type) { this.voice_type = voice_type; }
    public String getExpand() { return expand; }
    public void setExpand(String expand) { this.expand = expand; }
    public String getVoice_engine() { return voice_engine; }
    public void setVoice_engine(String voice_engine) { this.voice_engine = voice_engine; }
    public String getSave_voice_engine() { return save_voice_engine; }
    public void setSave_voice_engine(String save_voice_engine) { this.save_voice_engine = save_voice_engine; }
    public String getCategory_type() { return category_type; }
    public void setCategory_type(String category_type) { this.category_type = category_type; }
}
