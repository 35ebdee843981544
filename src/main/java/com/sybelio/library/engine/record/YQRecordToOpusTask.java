/*
 * Records microphone PCM on a background task and passes each chunk to a dedicated handler thread.
 * That thread forwards the raw PCM, encodes it to Opus through AudioTool and can also run voice
 * activity detection. downloadResource posts message 0 to set up the encoder, message 1 for each
 * chunk and message 2 when capture ends, and the single looper handles them in posting order.
 * Capture runs while mRecordStatus is Start; stopRecord, a VAD stop, a read error or two seconds
 * of silence ends it. After message 2, the status code in mErrorMessage decides whether the
 * observer gets onRecordError or onRecordCompleted.
 */
package com.sybelio.library.engine.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.A17zuoye.voicetool.AudioTool;
import com.sybelio.library.engine.utils.Utils;
import com.sybelio.logger.upload.LogHandlerManager;

import java.util.HashMap;
import java.util.Map;

public class YQRecordToOpusTask extends YQRecordAsyncTask {
    private IYQRecordObserver mDownloadObserver;

    /**
     * Only 44100 changes the encoder and VAD frequency in message 0; any other rate, including
     * this default, leaves AudioTool at the frequency it starts with.
     */
    private int mSampleRate = SAMPLE_16000_RATE;

    private int mChannel = AudioFormat.CHANNEL_IN_MONO;

    /**
     * The code is reset to 0 before each run, set to a 33xxx code on failure, and changed to 1
     * only when the run ends with no error.
     */
    private RecordStatusCode mErrorMessage = new RecordStatusCode();

    /**
     * Written by the recording thread before message 2 is posted, then read by the handler thread
     * to choose the final observer callback.
     */
    private boolean mHasSucceeded = false;

    private static final int SAMPLE_16000_RATE = 16000;
    
    private static final int OPUS_FRAME = 640;

    public static final int SAMPLE_44100_RATE = 44100;

    private RecordStatus mRecordStatus = RecordStatus.Null;
    
    private long mStartTime = 0;

    /**
     * Field initialisers, including handlerThread further down, run before this body, so the
     * thread object exists when it is started here.
     */
    public YQRecordToOpusTask(IYQRecordObserver observer) {
        mDownloadObserver = observer;
        try{
	        handlerThread.start();
	        handler =new Handler(handlerThread.getLooper()){
	            @Override
	            public void handleMessage(Message msg) {
	                super.handleMessage(msg);
	                switch (msg.what) {
	                // Sets up the encoder for a new run and clears the finish flag so that chunk
	                // messages are processed again.
	                case 0:
	                    AudioTool.opus_init(0);
	                    isOpusToolFinish = false;
	                    if (mVadEnable) {
	                    	// mVadBeforeMs is converted to seconds here, so 500 ms becomes 0.5.
	                    	AudioTool.vad_init((double)mVadBeforeMs / 1000L, 0, 0);
	                    }
	                    if (mVadEnable && mChannel == AudioFormat.CHANNEL_IN_STEREO) {
	                    	AudioTool.vad_set_chan(2);
	                    }
	                    
	                    if (mVadEnable && mSampleRate == SAMPLE_44100_RATE) {
	                    	AudioTool.vad_set_freq(SAMPLE_44100_RATE);
	                    }
	                    
	                    if (mChannel == AudioFormat.CHANNEL_IN_STEREO) {
	                    	AudioTool.opus_set_chan(2);
	                    }
	                    
	                    if (mSampleRate == SAMPLE_44100_RATE) {
	                    	AudioTool.opus_set_freq(SAMPLE_44100_RATE);
	                    }
	                    break;
	                case 1:
	                    if (msg.obj instanceof byte[] ) {
	                    	// Chunks that are still queued after message 2 has torn down the
	                    	// encoder are dropped.
	                    	if (isOpusToolFinish) {
	                    		return;
	                    	}
	                        byte[] buf = (byte[]) msg.obj;
	                        try {
	                        	if (null != callBack) {
	                           		callBack.onPcmData(buf, 0, buf.length);
	                        	}
	                        	
	                            byte[] outBuf = AudioTool.encode_pcm(buf, buf.length);
	                            // Opus data is forwarded only when the encoder returned a
	                            // non-empty array.
	                            if (null != callBack && outBuf.length > 0) {
	                            	callBack.onOpusData(outBuf, 0, outBuf.length);
	                            }
	                            
	                            if (!mVadEnable) {
	                            	return;
	                            }
	                            
	                            int mVadStatus = AudioTool.vad_cal(buf, buf.length);
								// A VAD result of 1 or 2 either stops capture through stopRecord,
								// which the recording loop sees on its next check, or only
								// notifies the callback, depending on mVadOnlyStop.
								if (mVadStatus == 1 ||  mVadStatus == 2) {
									if (mVadOnlyStop) {
										stopRecord();
									} else {
										if (null != callBack) {
											callBack.onVadStop();
										}
									}
									return;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
	                    }
	                    break;
	                case 2:
	                	// The flag is set before the native exit calls so that later chunk
	                	// messages never reach the released encoder.
	                	isOpusToolFinish = true;
						if (null != callBack) {
							callBack.onRecordEnd();
						}
						
						AudioTool.opus_exit(0);
						if (mVadEnable) {
							AudioTool.vad_exit();
						}

	                	if (!mHasSucceeded) {
							mDownloadObserver.onRecordError(mErrorMessage);
						} else {
							mDownloadObserver.onRecordCompleted();
						}
	                    break;
	                default:
	                    break;
	                }
	            }

	        };
        } catch(Throwable throwable) {
        	throwable.printStackTrace();
        }
    }

    @Override
    public void setSampleRate(int sampleRateInHz) {
        mSampleRate = sampleRateInHz;
    }

    @Override
    public void setChannel(int channelConfig) {
        mChannel = channelConfig;
    }

    @Override
    public void stopRecord() {
        // Only flips the status; the capture loop finishes the read in progress, then leaves and
        // reports through message 2.
        mRecordStatus = RecordStatus.Stop;
    }

	@Override
	public void release() {
		super.release();
		try{
			// Quitting the looper discards any messages still queued, including a pending message
			// 2.
			handlerThread.quit();
		} catch(Throwable throwable) {
			throwable.printStackTrace();
		}
	}
	
    @Override
    public RecordStatus getRecordStatus() {
        return mRecordStatus;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mStartTime = 0;
        mRecordStatus = RecordStatus.Start;
        // Clears leftover messages from an earlier run so that stale chunks or a stale end message
        // cannot reach this session.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(2);
        mErrorMessage.setStatusCode(0);
        if (null != callBack) {
            callBack.onRecordBegin();        
        } 
    }

    @Override
    protected Void doInBackground(String... params) {
        return downloadResource();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Receives the volume that the capture loop passed to publishProgress for each chunk.
        mDownloadObserver.onRecordVolume(values[0]);
        super.onProgressUpdate(values);
    }
    
    private HandlerThread handlerThread = new HandlerThread("handlerThread");
    private Handler handler = null;
    private boolean isOpusToolFinish = false;

    private Void downloadResource() {

        AudioRecord audioRecord = null;
        try {
			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
          int minOpusBufSize = AudioRecord.getMinBufferSize(mSampleRate,
                  mChannel, AudioFormat.ENCODING_PCM_16BIT);
          // A negative minimum buffer size means the device rejects this rate and channel setup,
          // so recording ends with code 33009; the outer finally still posts message 2.
          if (minOpusBufSize < 0) {
              mErrorMessage.setStatusCode(33009);
              return null;
          }
          // Twice the minimum buffer size leaves slack for the recorder, and each read asks for
          // the whole buffer.
          int bufferSize = minOpusBufSize * 2;
          audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
        		  mSampleRate, mChannel, AudioFormat.ENCODING_PCM_16BIT,
          		  bufferSize);
          byte[] buffer = new byte[bufferSize];
          if (mChannel == AudioFormat.CHANNEL_IN_STEREO) {
        	  buffer = new byte[bufferSize];
          }
          try {
        	  mStartTime = System.currentTimeMillis();
        	  try {
        		  try {
        			  // Message 0 is queued before any chunk, so the encoder is set up before the
        			  // first message 1 is handled.
        			  handler.sendEmptyMessage(0);
        			  audioRecord.startRecording();
        		  } catch (Throwable e) {
        			  // recording could not be started
        			  mErrorMessage.setStatusCode(33004);
        			  // Setting Stop skips the read loop, while the finally below still stops and
        			  // releases the recorder.
        			  mRecordStatus = RecordStatus.Stop;
        		  }
        		  int firtstVolume = 0;
        		  while (mRecordStatus == RecordStatus.Start) {
        			  int bufferReadResult = audioRecord.read(buffer, 0,
        					  buffer.length);
        			  // Negative read results are errors: an invalid operation maps to 33001 and
        			  // any other error to 33006.
        			  if (bufferReadResult < 0) {
        				  if (bufferReadResult == AudioRecord.ERROR_INVALID_OPERATION) {
        					  mErrorMessage.setStatusCode(33001);
        				  } else {
        					  mErrorMessage.setStatusCode(33006);
        				  }
        				  break;
        			  } else if (bufferReadResult != 0) {
        				  try{
        					  // Each chunk is copied because buffer is overwritten by the next
        					  // read while the handler thread may still be encoding this one.
        					  byte[] buf = new byte[bufferReadResult];
        					  System.arraycopy(buffer, 0, buf, 0, bufferReadResult);
        					  handler.sendMessage(handler.obtainMessage(1,buf));
        				  }catch (Throwable e) {
        					  e.printStackTrace();
        					  mErrorMessage.setStatusCode(33005);
        					  break;
        				  }
        				  try{
        					  int volume = Utils.getVolume(buffer, bufferReadResult);
        					  publishProgress(volume);
        					  // Ends up holding the first non-zero volume, since a zero reading
        					  // leaves it open for the next chunk.
        					  if (firtstVolume == 0) {
        						  firtstVolume = volume;
        					  }
        				  } catch (Throwable e) {
        					  mErrorMessage.setStatusCode(33006);
        					  break;
        				  }
        			  }
        			  // no sound picked up within the first two seconds
        			  if ((System.currentTimeMillis() - mStartTime) >= 2000 && firtstVolume == 0) {
        				  mErrorMessage.setStatusCode(33001);
        				  break;
        			  }
        		  }
        	  } finally {
        		  try {
        			  audioRecord.stop();
        		  } catch (IllegalStateException e) {
        			  e.printStackTrace();
        		  }
        		  audioRecord.release();
        	  }
          } finally {
        	  mRecordStatus = RecordStatus.Stop;
          }
          // Status 0 here means no step set an error, so the run counts as a success and is marked
          // with code 1.
          if (mErrorMessage.getStatusCode() != 0) {
        	  mHasSucceeded = false;
          } else {
        	  mErrorMessage.setStatusCode(1);
        	  mHasSucceeded = true;
          }
        } catch (IllegalStateException e) {
        	e.printStackTrace(); 
			mErrorMessage.setStatusMessage("Record resource startRecording invalid");
	        mErrorMessage.setStatusCode(33001);
			try {
				Map<String, Object> dataMap = new HashMap<String, Object>();
				String info = com.sybelio.utils.Utils.getMessageInfoFromThrowable(e);
				// Only the first 1000 characters of the throwable text are logged; a shorter text
				// is sent whole.
				dataMap.put("etc", info.substring(0, Math.min(1000, info.length())));
				LogHandlerManager.onEventRealTime("RecordModule", "RecordErrorOp", dataMap);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
			mErrorMessage.setStatusMessage("Other exception");
			mErrorMessage.setStatusCode(33006);
		} finally{
			// Runs on every path, including the early return, so message 2 always follows and the
			// observer gets a final callback.
			handler.removeMessages(0);
			handler.removeMessages(1);
			handler.sendEmptyMessage(2);
		}
        
        return null;
    } 
    
}
