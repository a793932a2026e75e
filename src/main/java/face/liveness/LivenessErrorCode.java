/*
 * Fixed set of numeric result codes that LivenessManager reports to its init listener, built from
 * the face SDK's raw status by LivenessErrorMapper. The listener gets both getCode() and the
 * constant's name in brackets, so renaming a constant changes the message text listeners receive.
 */
package face.liveness;

public enum LivenessErrorCode {

    /**
     * 1000 means success; the mapper also returns it for raw code 0 and for any raw code it does
     * not match.
     */
    BDFACEOK(
            1000),
    BDFACELICENSE_NOT_INIT_ERROR(
            1001),
    BDFACELICENSE_DECRYPT_ERROR(
            1002),
    BDFACELICENSE_INFO_FORMAT_ERROR(
            1003),
    BDFACELICENSE_KEY_CHECK_ERROR(
            1004),
    BDFACELICENSE_ALGORITHM_CHECK_ERROR(
            1005),
    BDFACELICENSE_MD5_CHECK_ERROR(
            1006),
    BDFACELICENSE_DEVICE_ID_CHECK_ERROR(
            1007),
    BDFACELICENSE_PACKAGE_NAME_CHECK_ERROR(
            1008),
    BDFACELICENSE_EXPIRED_TIME_CHECK_ERROR(
            1009),
    BDFACELICENSE_FUNCTION_CHECK_ERROR(
            1010),
    BDFACELICENSE_TIME_EXPIRED(
            1011),
    BDFACELICENSE_LOCAL_FILE_ERROR(
            1012),
    BDFACELICENSE_REMOTE_DATA_ERROR(
            1013),
    BDFACELICENSE_LOCAL_TIME_ERROR(
            1014),
    BDFACEOTHER_ERROR(
            1015),

    /**
     * Codes 2001 to 2016 are engine failures, one for each raw code from -1 to -16.
     */
    BDFACEILLEGAL_PARAMS(
            2001),
    BDFACEMEMORY_ALLOCATION_FAILED(
            2002),
    BDFACEINSTANCE_IS_EMPTY(
            2003),
    BDFACEMODEL_IS_EMPTY(
            2004),
    BDFACEUNSUPPORT_ABILITY_TYPE(
            2005),
    BDFACEUNSUPPORT_INFER_TYPE(
            2006),
    BDFACENN_CREATE_FAILED(
            2007),
    BDFACENN_INIT_FAILED(
            2008),
    BDFACEIMAGE_IS_EMPTY(
            2009),
    BDFACEABILITY_INIT_FAILED(
            2010),
    BDFACEABILITY_UNLOAD(
            2011),
    BDFACEABILITY_ALREADY_LOADED(
            2012),
    BDFACENOT_AUTHORIZED(
            2013),
    BDFACEABILITY_RUN_EXCEPTION(
            2014),
    BDFACEUNSUPPORT_IMAGE_TYPE(
            2015),
    BDFACEIMAGE_TRANSFORM_FAILED(
            2016);

    /**
     * This is the value listeners receive, not the raw SDK code; it is set once by the
     * constructor.
     */
    private int code;


    private LivenessErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
