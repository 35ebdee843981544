/*
 * Records on a background thread. doInBackground loads the encoder and opens the microphone, then
 * loops: it reads PCM, encodes it to MP3 and writes it to the file while the status stays Start.
 * stopRecord, or release, which also drops the callback, sets the status to Stop and ends the
 * loop. After the loop the encoder's remaining output is flushed, and the finally block closes
 * everything. The status and callback are volatile because other threads write them while the loop
 * reads them. onPostExecute passes the file, or the stored error, to the Listener.
 */
package com.sybelio.library.recordengine.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.AsyncTask;

import com.sybelio.audio.LameUtil;
import com.sybelio.library.recordengine.IRecordCallBack;
import com.sybelio.statuscode.StatusMessage;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Records the microphone (16 kHz mono PCM) into an MP3 file through LameUtil until stopRecord.
 * Progress is the time recorded in milliseconds; each PCM chunk also goes to the IRecordCallBack.
 * Status codes: 14 when the microphone can't be opened (no permission), 15 when the encoder can't
 * be loaded, 16 when the file can't be written.
 */
public class RecordAsyncTask extends AsyncTask<Void, Integer, File> {

    /**
     * Instances begin at Start and can only move to Stop; Null is the value RecordResource reports
     * when it holds no task.
     */
    public enum RecordStatus {
        Null, Start, Stop;
    }

    public static final int STATUS_NO_MICROPHONE = 14;
    public static final int STATUS_NO_ENCODER = 15;
    public static final int STATUS_WRITE_ERROR = 16;

    private static final int SAMPLE_RATE = 16000;

    private final File mFile;
    private final Listener mListener;
    /**
     * Starts at Start and moves only to Stop (through stopRecord, release or the end of
     * doInBackground), so each task records once.
     */
    private volatile RecordStatus mRecordStatus = RecordStatus.Null;
    private volatile IRecordCallBack mCallBack;
    /**
     * Set on the background thread on every path that returns null, and read in onPostExecute.
     */
    private StatusMessage mError;

    interface Listener {
        void onProgress(int millis);

        void onCompleted(File file);

        void onError(StatusMessage message);
    }

    RecordAsyncTask(File file, IRecordCallBack callBack, Listener listener) {
        mFile = file;
        mCallBack = callBack;
        mListener = listener;
        // Being Start before execution lets stopRecord act even before doInBackground runs. In
        // that case the loop body never runs and only the flushed output is written.
        mRecordStatus = RecordStatus.Start;
    }

    public RecordStatus getRecordStatus() {
        return mRecordStatus;
    }

    public void stopRecord() {
        // Only Start moves to Stop, so calling this twice, or after the recording ends, changes
        // nothing.
        if (mRecordStatus == RecordStatus.Start) {
            mRecordStatus = RecordStatus.Stop;
        }
    }

    void release() {
        // The loop reads mCallBack again for each chunk, so clearing it stops PCM delivery from
        // the next chunk on.
        mCallBack = null;
        stopRecord();
    }

    @Override
    protected File doInBackground(Void... voids) {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // Fallback used when getMinBufferSize returns zero or an error: 16000 / 5 * 2 = 6400
        // bytes. That is 3200 16-bit samples, or 0.2 s of mono audio.
        if (bufferSize <= 0) {
            bufferSize = SAMPLE_RATE / 5 * 2;
        }
        try {
            // The encoder is set up before the microphone opens, so a failure to load it is
            // reported as STATUS_NO_ENCODER. Catching Throwable also covers errors raised while
            // linking native code.
            LameUtil.init(SAMPLE_RATE, 1, SAMPLE_RATE, 32);
        } catch (Throwable e) {
            mRecordStatus = RecordStatus.Stop;
            mError = new StatusMessage(STATUS_NO_ENCODER, "mp3 encoder unavailable: " + e, null, null);
            return null;
        }
        AudioRecord audioRecord = null;
        FileOutputStream out = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            // A recorder that did not initialise is reported as STATUS_NO_MICROPHONE; the finally
            // block still stops and releases it.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                mError = new StatusMessage(STATUS_NO_MICROPHONE, "microphone unavailable", null, null);
                return null;
            }
            out = new FileOutputStream(mFile);
            // bufferSize counts bytes and each short holds one sample, so 6400 bytes give 3200
            // samples.
            short[] pcm = new short[bufferSize / 2];
            // Output space is 7200 bytes plus 1.25 per sample: 3200 samples give 7200 + 4000 =
            // 11200 bytes.
            byte[] mp3 = new byte[(int) (7200 + pcm.length * 1.25)];
            audioRecord.startRecording();
            // startRecording can leave the recorder not recording; checking the recording state
            // catches that case.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                mError = new StatusMessage(STATUS_NO_MICROPHONE, "microphone unavailable", null, null);
                return null;
            }
            long samples = 0;
            // A local copy is taken so that a release on another thread between the null check and
            // the call cannot lead to calling null.
            IRecordCallBack callBack = mCallBack;
            if (callBack != null) {
                callBack.onRecordStart();
            }
            while (mRecordStatus == RecordStatus.Start) {
                int read = audioRecord.read(pcm, 0, pcm.length);
                // Zero or an error code from read is skipped and the loop tries again; the loop
                // ends only when the status leaves Start.
                if (read <= 0) {
                    continue;
                }
                samples += read;
                int encoded = LameUtil.encode(pcm, pcm, read, mp3);
                if (encoded > 0) {
                    out.write(mp3, 0, encoded);
                }
                callBack = mCallBack;
                if (callBack != null) {
                    // Samples are packed low byte first: 0x1234 becomes 0x34 followed by 0x12.
                    byte[] bytes = new byte[read * 2];
                    for (int i = 0; i < read; i++) {
                        bytes[2 * i] = (byte) pcm[i];
                        bytes[2 * i + 1] = (byte) (pcm[i] >> 8);
                    }
                    callBack.pcmCallBack(bytes, 0, bytes.length);
                }
                // Progress is worked out from the sample count: 48000 samples at 16000 Hz gives
                // 3000 ms.
                publishProgress((int) (samples * 1000 / SAMPLE_RATE));
            }
            // flush returns the audio still held inside the encoder, so the file ends with the
            // last samples recorded.
            int flushed = LameUtil.flush(mp3);
            if (flushed > 0) {
                out.write(mp3, 0, flushed);
            }
            return mFile;
        } catch (Exception e) {
            mError = new StatusMessage(STATUS_WRITE_ERROR, e.toString(), e, null);
            return null;
        } finally {
            // Setting Stop here on every exit means getRecordStatus never reports Start after a
            // failure.
            mRecordStatus = RecordStatus.Stop;
            try {
                LameUtil.close();
            } catch (Throwable ignored) {
            }
            if (audioRecord != null) {
                try {
                    audioRecord.stop();
                } catch (Exception ignored) {
                }
                // Exceptions from stop are swallowed, so release runs even when the recorder never
                // started.
                audioRecord.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        mListener.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        // A null file means failure, and every path that returns null has set mError.
        if (file != null) {
            mListener.onCompleted(file);
        } else {
            mListener.onError(mError);
        }
    }
}
