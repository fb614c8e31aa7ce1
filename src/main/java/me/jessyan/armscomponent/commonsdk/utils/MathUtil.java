package me.jessyan.armscomponent.commonsdk.utils;

public class MathUtil {
}
