package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for com.dylanc.viewbinding.base.ViewBindingUtil (ViewBindingKTX, which no registry here
 * serves): inflates the view binding named by a generic type argument of the owner's class (for
 * example the VB of {@code MyDialog extends BaseBindingDialog<DialogMyBinding>}).
 */
public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    /**
     * Inflates the owner's binding without a parent.
     */
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner,
            LayoutInflater inflater) {
        return invokeInflate(findBindingClass(genericOwner), inflater, null);
    }

    /**
     * Inflates the owner's binding with the parent's layout params, not attached to it.
     */
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner,
            ViewGroup parent) {
        return invokeInflate(findBindingClass(genericOwner),
                LayoutInflater.from(parent.getContext()), parent);
    }

    /**
     * @return the first ViewBinding class among the type arguments of the owner's superclasses
     */
    private static Class<?> findBindingClass(Object genericOwner) {
        for (Class<?> clazz = genericOwner.getClass(); clazz != null && clazz != Object.class;
                clazz = clazz.getSuperclass()) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on "
                + genericOwner.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invokeInflate(Class<?> bindingClass,
            LayoutInflater inflater, ViewGroup parent) {
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class);
            return (VB) inflate.invoke(null, inflater, parent, false);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't inflate " + bindingClass.getName(), e);
        }
    }
}
