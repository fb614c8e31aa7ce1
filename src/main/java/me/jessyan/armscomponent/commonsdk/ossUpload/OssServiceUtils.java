package me.jessyan.armscomponent.commonsdk.ossUpload;

public class OssServiceUtils {
}
