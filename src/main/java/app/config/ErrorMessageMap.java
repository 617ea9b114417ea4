/*
 * Maps each ApiConfig endpoint path fragment, plus the literal keys "IP" and "JSON", to an error
 * code string, so a lookup by request path returns that path's code. Keys are the field values
 * read when the constructor runs, and a put with an equal key would overwrite an earlier one.
 * CmsPaths.sourceClassifyPath and sourcePinyinPath get no entry, so get returns null for them.
 */
package app.config;

import java.util.HashMap;

public final class ErrorMessageMap extends HashMap<String, String> {
    public ErrorMessageMap() {
        this.put(ApiConfig.JoytvAuthPaths.deviceAuthPath, "Error:0001");
        this.put(ApiConfig.JoytvAuthPaths.freePkgListPath, "Error:0002");
        this.put(ApiConfig.JoytvAuthPaths.userRegisterPath, "Error:0003");
        this.put(ApiConfig.JoytvAuthPaths.userLoginV1Path, "Error:0004");
        // Both login versions share Error:0004, so the code alone does not tell them apart.
        this.put(ApiConfig.JoytvAuthPaths.userLoginV2Path, "Error:0004");
        this.put(ApiConfig.JoytvAuthPaths.authCodePath, "Error:0005");
        this.put(ApiConfig.JoytvAuthPaths.iotAuthPath, "Error:0006");
        this.put(ApiConfig.JoytvPaths.indexPath, "Error:0007");
        this.put(ApiConfig.JoytvPaths.vodListPath, "Error:0008");
        this.put(ApiConfig.JoytvPaths.videoDetailsPath, "Error:0009");
        // From here on the numbers are padded to five digits, giving "Error:00010" rather than
        // "Error:0010".
        this.put(ApiConfig.JoytvPaths.liveListPath, "Error:00010");
        this.put(ApiConfig.JoytvPaths.appNewestPath, "Error:00011");
        this.put(ApiConfig.JoytvRevPaths.revCatePath, "Error:00012");
        this.put(ApiConfig.JoytvRevPaths.revClientPath, "Error:00013");
        this.put(ApiConfig.JoytvRevPaths.revDatePath, "Error:00014");
        this.put(ApiConfig.CmsPaths.authTokenPath, "Error:00015");
        this.put(ApiConfig.CmsPaths.sourceListPath, "Error:00016");
        this.put(ApiConfig.CmsPaths.sourceMenuTypePath, "Error:00017");
        this.put(ApiConfig.CmsPaths.sourceListTypePath, "Error:00018");
        this.put(ApiConfig.CmsPaths.sourceIdPath, "Error:00019");
        this.put("IP", "Error:00020");
        this.put("JSON", "Error:00021");
        this.put(ApiConfig.JoytvPaths.adListPath, "Error:00022");
        this.put(ApiConfig.JoytvAuthPaths.userAuthPath, "Error:00023");
    }
}
