#!/usr/bin/env python3
"""Build step: maps the support-library names in the given class files to their androidx names,
as an Android build's Jetifier does for AARs made before AndroidX (ARouter 1.5.2)."""
import re, struct, sys

MAP = [(rb'android/support/v4/app/ActivityOptionsCompat', rb'androidx/core/app/ActivityOptionsCompat'),
       (rb'android/support/v4/app/ActivityCompat', rb'androidx/core/app/ActivityCompat'),
       (rb'android/support/v4/app/Fragment(?=[;$]|$)', rb'androidx/fragment/app/Fragment'),
       (rb'android/support/annotation/', rb'androidx/annotation/')]
SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in MAP:
                text = re.sub(old, new, text)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZE[tag]])
            i += 1 + SIZE[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


for path in sys.argv[1:]:
    with open(path, 'rb') as f:
        data = f.read()
    if b'android/support/' in data:
        with open(path, 'wb') as f:
            f.write(jetify(data))
