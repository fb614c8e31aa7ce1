package me.jessyan.armscomponent.commonsdk.http;

public interface CommonSDKService {
}
