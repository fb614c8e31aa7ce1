package me.jessyan.armscomponent.commonsdk.imgaEngine.pictureSelector;

public class GlideEngine {
}
