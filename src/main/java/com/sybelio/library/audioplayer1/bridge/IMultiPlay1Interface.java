/*
 * Declares the entry point that controls an audio through a JSON parameter string, read by
 * AudioPlay1Bridge as a MultiAudioBean.
 */
package com.sybelio.library.audioplayer1.bridge;

public interface IMultiPlay1Interface {
    //多音乐
    void playAudioControl(String audioParam);
}
