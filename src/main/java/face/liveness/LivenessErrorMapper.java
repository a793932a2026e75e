/*
 * Translates the face SDK's integer status into a LivenessErrorCode. Raw codes -1 to -16 map to
 * the engine errors 2001 to 2016, and raw codes 1 to 15 map to the license errors 1001 to 1015.
 * The reported number is therefore 2000 plus the magnitude of a negative code, or 1000 plus a
 * positive one. LivenessManager uses it for both init outcomes and passes 0 on success.
 */
package face.liveness;

public class LivenessErrorMapper {

    /**
     * Stateless and static; every path returns one of the enum constants, never null.
     */
    public static LivenessErrorCode toErrorCode(int code) {
        // 0 and every code outside -16 to 15, for example 16 or -20, match no case and return
        // BDFACEOK (1000).
        LivenessErrorCode bdFaceErrorCode = LivenessErrorCode.BDFACEOK;
        // Each case assigns and then breaks; without the break, control would fall into the next
        // case and overwrite the result with the neighbouring constant.
        switch (code) {
            // -16 is the lowest mapped code, giving BDFACEIMAGE_TRANSFORM_FAILED, reported as
            // 2016.
            case -16:
                bdFaceErrorCode = LivenessErrorCode.BDFACEIMAGE_TRANSFORM_FAILED;
                break;
            case -15:
                bdFaceErrorCode = LivenessErrorCode.BDFACEUNSUPPORT_IMAGE_TYPE;
                break;
            case -14:
                bdFaceErrorCode = LivenessErrorCode.BDFACEABILITY_RUN_EXCEPTION;
                break;
            case -13:
                bdFaceErrorCode = LivenessErrorCode.BDFACENOT_AUTHORIZED;
                break;
            case -12:
                bdFaceErrorCode = LivenessErrorCode.BDFACEABILITY_ALREADY_LOADED;
                break;
            case -11:
                bdFaceErrorCode = LivenessErrorCode.BDFACEABILITY_UNLOAD;
                break;
            case -10:
                bdFaceErrorCode = LivenessErrorCode.BDFACEABILITY_INIT_FAILED;
                break;
            // Example: -9 yields BDFACEIMAGE_IS_EMPTY, whose getCode() is 2009.
            case -9:
                bdFaceErrorCode = LivenessErrorCode.BDFACEIMAGE_IS_EMPTY;
                break;
            case -8:
                bdFaceErrorCode = LivenessErrorCode.BDFACENN_INIT_FAILED;
                break;
            case -7:
                bdFaceErrorCode = LivenessErrorCode.BDFACENN_CREATE_FAILED;
                break;
            case -6:
                bdFaceErrorCode = LivenessErrorCode.BDFACEUNSUPPORT_INFER_TYPE;
                break;
            case -5:
                bdFaceErrorCode = LivenessErrorCode.BDFACEUNSUPPORT_ABILITY_TYPE;
                break;
            case -4:
                bdFaceErrorCode = LivenessErrorCode.BDFACEMODEL_IS_EMPTY;
                break;
            case -3:
                bdFaceErrorCode = LivenessErrorCode.BDFACEINSTANCE_IS_EMPTY;
                break;
            case -2:
                bdFaceErrorCode = LivenessErrorCode.BDFACEMEMORY_ALLOCATION_FAILED;
                break;
            // -1 is the first engine error, BDFACEILLEGAL_PARAMS, reported as 2001.
            case -1:
                bdFaceErrorCode = LivenessErrorCode.BDFACEILLEGAL_PARAMS;
                break;
            // Positive codes are license-check failures; 1 becomes BDFACELICENSE_NOT_INIT_ERROR,
            // reported as 1001.
            case 1:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_NOT_INIT_ERROR;
                break;
            case 2:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_DECRYPT_ERROR;
                break;
            case 3:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_INFO_FORMAT_ERROR;
                break;
            case 4:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_KEY_CHECK_ERROR;
                break;
            case 5:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_ALGORITHM_CHECK_ERROR;
                break;
            case 6:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_MD5_CHECK_ERROR;
                break;
            case 7:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_DEVICE_ID_CHECK_ERROR;
                break;
            case 8:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_PACKAGE_NAME_CHECK_ERROR;
                break;
            case 9:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_EXPIRED_TIME_CHECK_ERROR;
                break;
            case 10:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_FUNCTION_CHECK_ERROR;
                break;
            case 11:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_TIME_EXPIRED;
                break;
            case 12:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_LOCAL_FILE_ERROR;
                break;
            case 13:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_REMOTE_DATA_ERROR;
                break;
            case 14:
                bdFaceErrorCode = LivenessErrorCode.BDFACELICENSE_LOCAL_TIME_ERROR;
                break;
            // 15 is the highest mapped code and the only one that yields BDFACEOTHER_ERROR (1015).
            case 15:
                bdFaceErrorCode = LivenessErrorCode.BDFACEOTHER_ERROR;
                break;
        }
        return bdFaceErrorCode;
    }
}
