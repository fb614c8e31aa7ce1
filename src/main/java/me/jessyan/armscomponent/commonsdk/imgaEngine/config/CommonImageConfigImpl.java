package me.jessyan.armscomponent.commonsdk.imgaEngine.config;

public class CommonImageConfigImpl {
}
