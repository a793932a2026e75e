/*
 * Turns a liveness error code into a string resource id from ErrorStringIds, which startCollect
 * resolves with getResources().getString. The listed codes fall in groups -101 to -107, -301 to
 * -310 and -401 to -404. Any code not listed, such as -105 or 0, gets verify_error_no.
 */
package com.baidu.idl.face.api.utils;

import com.baidu.idl.face.api.ErrorStringIds;

public class ErrorCodeMapper {
    public static int getErrorResId(int responseCode) {
        // -101 is tested alone. Every other code takes the else branch, where the -10x and -30x
        // checks run in turn.
        if (responseCode == -101) {
            // 流程已经走完，无需再次操作
            return ErrorStringIds.verify_error_have_had_collect_process;
        } else {
            if (responseCode == -102) {
                // 取消流程，无需再操作
                return ErrorStringIds.verify_error_cancel_collect_process;
            }

            if (responseCode == -103) {
                // 安全组件安全初始化失败
                return ErrorStringIds.verify_error_safety_no_init;
            }

            if (responseCode == -104) {
                // 安全组件未经用户授权
                return ErrorStringIds.verify_error_no_agreement;
            }
            // 获取数据失败
            if (responseCode == -107) {
                return ErrorStringIds.verify_error_get_data_failed;
            }

            if (responseCode == -301) {
                //采集错误，组装参数失败
                return ErrorStringIds.verify_error_build_data_failed;
            }

            if (responseCode == -302) {
                //采集错误，权限申请失败
                return ErrorStringIds.verify_error_permission_exception;
            }

            if (responseCode == -303) {
                //采集错误，录音失败
                return ErrorStringIds.verify_error_record_failed;
            }

            if (responseCode == -304) {
                //采集错误，采集线程异常退出
                return ErrorStringIds.verify_error_thread_exception;
            }

            if (responseCode == -305) {
                //采集错误，获取图片APP选择异常
                return ErrorStringIds.verify_error_select_image_exception;
            }

            if (responseCode == -306) {
                //采集错误，采集前流程异常
                return ErrorStringIds.verify_error_collect_before_process_exception;
            }

            if (responseCode == -307) {
                //采集错误，活体检测异常
                return ErrorStringIds.verify_error_live_verify_exception;
            }

            if (responseCode == -308) {
                //采集错误，相机预览出错
                return ErrorStringIds.verify_error_preview_exception;
            }

            if (responseCode == -309) {
                //采集错误，采集后流程异常
                return ErrorStringIds.verify_error_collect_after_process_exception;
            }

            if (responseCode == -310) {
                //采集错误，相机硬件无法打开
                return ErrorStringIds.verify_error_camera_open_failed;
            }
        }

        // Codes -401 to -404 are reached only after the else branch finds no match, because each
        // earlier match returns at once.
        if (responseCode == -401) {
            // 超时退出
            return ErrorStringIds.verify_error_timeout_exit;
        }

        if (responseCode == -402) {
            // 颜色异常
            return ErrorStringIds.verify_error_color_exception;
        }

        if (responseCode == -403) {
            // 活体分数异常
            return ErrorStringIds.verify_error_liveness_score_exception;
        }

        // -404 gets the same message id as -403.
        if (responseCode == -404) {
            // 活体分数异常
            return ErrorStringIds.verify_error_liveness_score_exception;
        }

        // Fallback for every unlisted code, positive ones included. Code 1, for example, would
        // land here, but startCollect diverts code 1 before calling this mapper.
        return ErrorStringIds.verify_error_no;
    }
}
