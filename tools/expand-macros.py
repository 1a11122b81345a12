#!/usr/bin/env python3
"""aapt2 older than Android 12 does not know <macro>: inline every @macro/NAME and drop the <macro> elements."""
import os, re, sys
root = sys.argv[1]
macros = {}
files = []
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith(".xml"):
            p = os.path.join(d, f)
            t = open(p, encoding="utf-8").read()
            files.append((p, t))
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S):
                macros[m.group(1)] = m.group(2).strip()
if macros:
    def sub(t):
        for _ in range(5):
            t2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
            if t2 == t: break
            t = t2
        return t
    for p, t in files:
        n = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
        n = sub(n)
        if n != t:
            open(p, "w", encoding="utf-8").write(n)
    print(f"expanded {len(macros)} macros in {root}")
