package me.jessyan.armscomponent.commonsdk.utils;

public class DownloadUtil {
}
