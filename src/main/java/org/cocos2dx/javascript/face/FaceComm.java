/*
 * Card-type constants shared with the selection dialogs, plus package-private checks for a Chinese
 * name and for a document number of a given type. Mainland numbers are checked by IDCardUtil.
 * Other types use a regex or an area-code prefix, and unknown types are accepted.
 */
package org.cocos2dx.javascript.face;

import java.text.ParseException;

import org.cocos2dx.javascript.face.utils.IDCardUtil;

public class FaceComm {
    public static final int CARD_TYPE_MAINLAND_ID_CARD = 0;
    public static final int CARD_TYPE_HONGKONG_ID_CARD = 1;
    public static final int CARD_TYPE_FOREIGNER_PERMANENT_CARD = 2;
    public static final int CARD_TYPE_CHINESE_PASSPORT  = 3;
    public static final int CARD_TYPE_HONGKONG_RESIDENCE_PERMIT    = 4;


    /**
     * If a listed separator is present, the name must be one separator between two runs of
     * characters in U+4E00–U+9FA5, so a name with two separators fails. Otherwise the whole name
     * must be such characters. A null name throws.
     */
    static boolean isChineseName(String name){
        if(name.contains("●") || name.contains("•") || name.contains("▪") || name.contains("·") || name.contains(".")){
            return  name.matches("^[\\u4e00-\\u9fa5]+[●•▪·.][\\u4e00-\\u9fa5]+$");
        }else{
            return  name.matches("^[\u4E00-\u9FA5]+$");
        }

    }
    static boolean isIDCardValid(String idcard,int cardType){
        String cardPattern = "";
        if(cardType == CARD_TYPE_MAINLAND_ID_CARD){
            try {
                // Valid only when the validator returns its exact success message. A parse error
                // counts as invalid.
                return IDCardUtil.iDCardValidate(idcard).equals("该身份证有效");
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }else if(cardType == CARD_TYPE_HONGKONG_ID_CARD){    //香港身份证号码
            // String.matches requires a whole-string match of one alternative, so 8 digits pass,
            // as do H or M followed by 8 or 10 digits; for example, M12345678.
            cardPattern = "^[HM]\\d{10}|[HM]\\d{8}|\\d{8}$";
        }else if(cardType == CARD_TYPE_FOREIGNER_PERMANENT_CARD){// 外国人永久居留证
            // Three letters, all upper case or all lower case, followed by 12 digits.
            cardPattern ="[A-Z]{3}\\d{12}|[a-z]{3}\\d{12}$";
        }else if(cardType == CARD_TYPE_CHINESE_PASSPORT){  //中国护照
            // Either E plus 8 digits, or E, one capital letter and 7 digits.
            cardPattern ="^[E]\\d{8}|[E][A-Z]\\d{7}$";
        }else if(cardType == CARD_TYPE_HONGKONG_RESIDENCE_PERMIT){
            // Accepts any 18-character string whose first six characters are 810000, 820000 or
            // 830000. The remaining characters are not checked.
            if(idcard.length() != 18){
                return  false;
            }
            String areaCode = idcard.substring(0,6);
            if("810000".equals(areaCode) || "820000".equals(areaCode) || "830000".equals(areaCode)){
                return true;
            }
            return  false;
        }else{
            // Unknown card types pass without any check.
            return true;
        }
        return idcard.matches(cardPattern);
    }
}
