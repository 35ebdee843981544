/*
 * Runs payment for an order: it checks which payment apps are installed, shows
 * OrderPayDialogFragment, then starts the chosen channel. Alipay takes two server calls, one for a
 * link and sign and one for the order string, which PayUtil launches with payHandler receiving the
 * outcome. WeChat takes one pre-order call, whose fields are copied into a WeChatPayRes and sent
 * through the shared wxApi. Each request shows the loading dialog before its background fetch and
 * dismisses it in deliver before acting on the result or the error. The context must be a
 * FragmentActivity, because startPay casts it to show the dialog.
 */
package com.sybenor.sybenor.order.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.helper.ActivityStack;
import com.sybenor.sybenor.model.MyOrderInfo;
import com.sybenor.sybenor.order.dialog.OrderPayDialogFragment;
import com.sybenor.sybenor.order.model.RespGenerateLink;
import com.sybenor.sybenor.order.model.RespGenerateOrder;
import com.sybenor.sybenor.order.model.RespPreOrder;
import com.sybenor.sybenor.pay.AliPayChecker;
import com.sybenor.sybenor.pay.PayUtil;
import com.sybenor.sybenor.pay.alipay.PayResult;
import com.sybenor.sybenor.pay.model.WeChatPayRes;
import com.sybenor.sybenor.request.RequestManager;
import com.sybenor.sybenor.request.XueError;
import com.sybenor.sybenor.request.body.RespBody;
import com.sybenor.sybenor.utils.TaskRunner;

import java.util.Map;

public class PayFlowHelper {
    private Context context;
    private IWXAPI wxApi;
    OrderPayDialogFragment payDialog;

    /**
     * Creates and registers the WeChat API once here; later install checks and payByWeChat use
     * this same instance.
     */
    public PayFlowHelper(Context context) {
        this.context = context;
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void startPay(MyOrderInfo.Order order) {
        if (context == null) {
            return;
        }

        // Returns with a toast only when neither app is installed; if one is missing, its row is
        // hidden in the dialog instead.
        if (!wxApi.isWXAppInstalled() && !AliPayChecker.isAlipayInstalled(context)) {
            ToastUtils.showNonEmpty("您未安装支付宝或微信");
            return;
        }

        payDialog = OrderPayDialogFragment.newInstance(order, wxApi.isWXAppInstalled(), AliPayChecker.isAlipayInstalled(context));
        // Any type other than 1 goes to WeChat. The dialog delivers only 1 or 2, so 2 selects
        // WeChat.
        payDialog.setDismissListener(payType -> {
            if (payType == 1) {
                requestAlipayLink(order.payOrderId);
            } else {
                requestWeChatPay(order.payOrderId);
            }
        });
        // Throws ClassCastException unless the context passed to the constructor is a
        // FragmentActivity.
        payDialog.showIfAlive((FragmentActivity) context, "OrderPayDialogFragment");
    }

    private void requestAlipayLink (final String orderId) {
        LoadingDialogHelper.show(context);
        TaskRunner.INSTANCE.fetch(new TaskRunner.RespCallback<RespGenerateLink, XueError>() {
            @Override
            public RespBody<XueError, RespGenerateLink> request() {
                return RequestManager.getInstance().generateAliLink(orderId);
            }

            @Override
            public void deliver(RespGenerateLink respGenerateLink, XueError xueError) {
                // Dismissed before the next step, because requestAlipayOrder shows the loading
                // dialog again for its own request.
                LoadingDialogHelper.dismiss();
                // The result and the error are checked separately, so if both are non-null the
                // order request starts and the error toast also shows.
                if (respGenerateLink != null) {
                    requestAlipayOrder(orderId, respGenerateLink.sign, respGenerateLink.link);
                }
                if (xueError != null) {
                    ToastUtils.showNonEmpty(xueError.mErrorMessage);
                }
            }
        });
    }

    private void requestAlipayOrder(final String payOrderId, String sign, String link) {
        LoadingDialogHelper.show(context);
        TaskRunner.INSTANCE.fetch(new TaskRunner.RespCallback<RespGenerateOrder, XueError>() {
            @Override
            public RespBody<XueError, RespGenerateOrder> request() {
                return RequestManager.getInstance().generateOrder(link, payOrderId, sign);
            }

            @Override
            public void deliver(RespGenerateOrder respGenerateOrder, XueError xueError) {
                LoadingDialogHelper.dismiss();
                if (respGenerateOrder != null) {
                    // Launches Alipay from the current top activity rather than the stored
                    // context; payHandler later receives the result as a what-1 message.
                    PayUtil.payByAliPay(ActivityStack.getInstance().getTopActivity(), respGenerateOrder.order, payHandler);
                }
                if (xueError != null) {
                    ToastUtils.showNonEmpty(xueError.mErrorMessage);
                }
            }
        });
    }

    private void requestWeChatPay(final String orderId) {
        LoadingDialogHelper.show(context);
        TaskRunner.INSTANCE.fetch(new TaskRunner.RespCallback<RespPreOrder, XueError>() {
            @Override
            public RespBody<XueError, RespPreOrder> request() {
                return RequestManager.getInstance().getPreOrder(orderId);
            }

            @Override
            public void deliver(RespPreOrder respPreOrder, XueError xueError) {
                LoadingDialogHelper.dismiss();
                // Copies the server's pre-order fields one to one into the request object that
                // PayUtil sends through wxApi.
                if (respPreOrder != null) {
                    WeChatPayRes weChatPayRes = new WeChatPayRes();
                    weChatPayRes.setAppId(respPreOrder.appId);
                    weChatPayRes.setPartnerId(respPreOrder.partnerid);
                    weChatPayRes.setPrepayId(respPreOrder.prepayid);
                    weChatPayRes.setPackageValue(respPreOrder.payPackage);
                    weChatPayRes.setNonceStr(respPreOrder.noncestr);
                    weChatPayRes.setSign(respPreOrder.sign);
                    weChatPayRes.setTimeStamp(respPreOrder.timestamp);
                    PayUtil.payByWeChat(wxApi, weChatPayRes);
                }

                if (xueError != null) {
                    ToastUtils.showNonEmpty(xueError.mErrorMessage);
                }
            }
        });
    }

    /**
     * Created by the no-argument Handler constructor during construction, so it is bound to the
     * Looper of the thread that built this helper.
     */
    private Handler payHandler = new Handler() {

        public void handleMessage(Message msg) {
            // Only what 1, the Alipay result, is handled; any other message is ignored.
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showNonEmpty("支付成功");
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4001));
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4024));
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4018));
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.showNonEmpty("支付确认中");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showNonEmpty("支付已取消");
                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            ToastUtils.showNonEmpty("支付结果未知，请再次查询支付结果");
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            ToastUtils.showNonEmpty("网络连接出错");
                        } else {
                            ToastUtils.showNonEmpty("支付失败或您未安装支付宝");
                        }
                        // Sent once after any of the non-success toasts, including the
                        // pending-confirmation status 8000.
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4019));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
