package me.jessyan.armscomponent.commonsdk.ossUpload;

public interface ProgressCallback {
}
