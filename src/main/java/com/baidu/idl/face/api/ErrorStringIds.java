/*
 * Gives the verify error message strings names in the face API package. Each field holds the
 * R.string id of the same name, so its value is a resource id to turn into text with
 * Context.getString, not text itself.
 */
package com.baidu.idl.face.api;

import com.client.cqpt.R;

/**
 * The string resources of the verify error messages.
 */
public class ErrorStringIds {
    /**
     * Resource ids are assigned when the app is built and can differ between builds, so store or
     * compare these names in code and never persist the numbers.
     */
    public static final int verify_error_have_had_collect_process = R.string.verify_error_have_had_collect_process;
    public static final int verify_error_cancel_collect_process = R.string.verify_error_cancel_collect_process;
    public static final int verify_error_safety_no_init = R.string.verify_error_safety_no_init;
    public static final int verify_error_no_agreement = R.string.verify_error_no_agreement;
    public static final int verify_error_get_data_failed = R.string.verify_error_get_data_failed;
    public static final int verify_error_build_data_failed = R.string.verify_error_build_data_failed;
    public static final int verify_error_permission_exception = R.string.verify_error_permission_exception;
    public static final int verify_error_record_failed = R.string.verify_error_record_failed;
    public static final int verify_error_thread_exception = R.string.verify_error_thread_exception;
    public static final int verify_error_select_image_exception = R.string.verify_error_select_image_exception;
    public static final int verify_error_collect_before_process_exception = R.string.verify_error_collect_before_process_exception;
    public static final int verify_error_live_verify_exception = R.string.verify_error_live_verify_exception;
    public static final int verify_error_preview_exception = R.string.verify_error_preview_exception;
    public static final int verify_error_collect_after_process_exception = R.string.verify_error_collect_after_process_exception;
    public static final int verify_error_camera_open_failed = R.string.verify_error_camera_open_failed;
    public static final int verify_error_timeout_exit = R.string.verify_error_timeout_exit;
    public static final int verify_error_color_exception = R.string.verify_error_color_exception;
    public static final int verify_error_liveness_score_exception = R.string.verify_error_liveness_score_exception;
    public static final int verify_error_no = R.string.verify_error_no;
}
