#!/usr/bin/env python3
"""Jetifies the classes.jar of an AAR built on the old support library, as Android's build does
with android.enableJetifier: every reference to a support-library class in the class files'
constant pools (names, descriptors, signatures and dotted strings) is rewritten to its androidx
name. Only the constant pool changes (entries are addressed by index, so nothing else moves).
Usage: jetify.py classes.jar  (rewritten in place; a jar with no support reference is left as is).
"""
import re
import struct
import sys
import zipfile

# Support-library class or package prefix -> androidx (the part of Jetifier's map these AARs use).
MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/animation/FastOutSlowInInterpolator',
     'androidx/interpolator/view/animation/FastOutSlowInInterpolator'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/NestedScrollingChildHelper', 'androidx/core/view/NestedScrollingChildHelper'),
    ('android/support/v4/view/NestedScrollingParentHelper', 'androidx/core/view/NestedScrollingParentHelper'),
    ('android/support/v4/view/NestedScrollingChild', 'androidx/core/view/NestedScrollingChild'),
    ('android/support/v4/view/NestedScrollingParent', 'androidx/core/view/NestedScrollingParent'),
    ('android/support/v4/view/ScrollingView', 'androidx/core/view/ScrollingView'),
    ('android/support/v4/view/ViewCompat', 'androidx/core/view/ViewCompat'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/app/FragmentStatePagerAdapter', 'androidx/fragment/app/FragmentStatePagerAdapter'),
    ('android/support/v4/app/FragmentActivity', 'androidx/fragment/app/FragmentActivity'),
    ('android/support/v4/app/FragmentManager', 'androidx/fragment/app/FragmentManager'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/util/ArrayMap', 'androidx/collection/ArrayMap'),
    ('android/support/v7/widget/LinearLayoutManager', 'androidx/recyclerview/widget/LinearLayoutManager'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
NAME = re.compile(rb'android[/.]support[/.][A-Za-z0-9_/.$]+')


def _map_name(match):
    text = match.group(0).decode()
    dotted = '/' not in text
    slashed = text.replace('.', '/') if dotted else text
    for old, new in MAP:
        if slashed.startswith(old):
            rest = slashed[len(old):]
            # A class prefix matches only the class itself or its inner classes.
            if old.endswith('/') or rest == '' or rest.startswith('$'):
                out = new + rest
                return (out.replace('/', '.') if dotted else out).encode()
    return match.group(0)


def jetify_class(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    i, index = 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = NAME.sub(_map_name, data[i + 3:i + 3 + length])
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5,
                    15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
        index += 2 if tag in (5, 6) else 1
    out += data[i:]
    return bytes(out)


def main(path):
    with zipfile.ZipFile(path) as jar:
        entries = [(info, jar.read(info)) for info in jar.infolist()]
    if not any(b'android/support/' in data for info, data in entries if info.filename.endswith('.class')):
        return
    with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as jar:
        for info, data in entries:
            if info.filename.endswith('.class'):
                data = jetify_class(data)
            jar.writestr(info, data)


if __name__ == '__main__':
    main(sys.argv[1])
